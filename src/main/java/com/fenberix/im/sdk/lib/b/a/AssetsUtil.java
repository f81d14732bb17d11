/*
 * Copies a single asset out of the APK into a directory on disk, creating the directory first. The
 * flag decides whether an existing copy is replaced or kept.
 */
package com.fenberix.im.sdk.lib.b.a;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtil {
	private static String TAG =AssetsUtil.class.getSimpleName();
    /** 
     * @param isCover 是否覆盖已存在的目标文件 
     */  
	public static boolean copyAssetFile(Context context,String fileName,String filePath,boolean isCover){
        OutputStream os = null;
		File file = new File(filePath);
        if(!file.exists()){
        	file.mkdirs();
        }
        InputStream is = null;
		try {
			File targetFile = new File(file, fileName);
			// When isCover is false, an existing target is left untouched and reported as success,
			// whatever its content.
			if (targetFile.exists()){
				if(isCover){
					targetFile.delete();
				}else{
					return true;
				}
			}
			
			is = context.getAssets() .open(fileName);
             
	
			os = new FileOutputStream(targetFile);

	
			if (is != null) {
	
			    int c;
	
			    byte[] b = new byte[1024];
	
			    // Bytes are copied in chunks of up to 1024; read returns -1 at end of stream,
			    // which ends the loop.
			    while ((c = is.read(b)) > 0) {
			
			        os.write(b, 0, c);
			
			    }
			
			}
		 } catch (Exception e) {
		     com.fenberix.im.sdk.lib.c.LogUtil.e(TAG, "e:" + e.toString());
		     // Any failure is logged and rethrown unchecked, including an asset that is not in the
		     // package. Callers therefore get true or an exception, never false.
		     throw new RuntimeException("yayavoice_for_assets_2016010701.jar is not found ...");
		 } finally{
			try {
				if (is != null) {
					is.close();
				}

				if (os != null) {
					os.close();
				}

			} catch (Exception err) {
				com.fenberix.im.sdk.lib.c.LogUtil.e(TAG, "e:" + err.toString());
			}
		}
		
		return true;
		
    }
}
