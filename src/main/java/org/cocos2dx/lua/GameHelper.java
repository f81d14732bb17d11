/*
 * Static helpers for the Lua layer that read device identity and device info, keep app and push
 * ids, and resolve the app's data directory. The constructor stores the activity in a static field
 * that getUUID, getDeviceInfo, getProviderName and getDownloadDir all depend on. It must therefore
 * run before any of those are called, or they throw NullPointerException.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameHelper  {
	
	private final static String TAG = "slug";
	/**
	 * Shared by all static methods; each new GameHelper replaces it.
	 */
	private static Cocos2dxActivity mActivity = null;
	/**
	 * Process-wide values set from outside, empty until set.
	 */
	private static String App_id = "";
	private static String push_id ="";
	
	public GameHelper(Cocos2dxActivity activity){
		mActivity = activity;
	}

	/**
	 * 由 ANDROID_ID、设备号和 SIM 序列号生成设备 UUID
	 * 
	 * @return UUID 字符串
	 */
	public static  String getUUID() {
		TelephonyManager telephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		// Prefixing with "" turns a null id into the text "null", so a missing value still hashes.
		final String tmDevice = "" + telephonyManager.getDeviceId();

		final String tmSerial = "" + telephonyManager.getSimSerialNumber();

		final String androidId = "" + android.provider.Settings.Secure.getString(mActivity.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);

	
		// ANDROID_ID 前后两半交换
		String swappedAndroidId = androidId.substring(androidId.length() / 2) + androidId.substring(0, androidId.length() / 2);
				
		// The swap moves the second half of the id to the front; for example, "abcdef" becomes
		// "defabc" and "abcde" becomes "cdeab". Each 64-bit half holds one hash in its top 32 bits
		// and another in its low 32. The 0xffffffffL mask stops a negative int hash from
		// sign-extending over the top half.
		UUID deviceUuid = new UUID(
	        ((long) androidId.hashCode() << 32) | (swappedAndroidId.hashCode() & 0xffffffffL), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
		 
		return deviceUuid.toString();
	}
	
	/**
	 * 获取设备信息
	 * @return 包含系统版本、厂商、型号、分辨率和运营商的 Bundle
	 */
	public static Bundle getDeviceInfo() {
	
		 final String os_version  = android.os.Build.VERSION.RELEASE; 
	        
		 final String manufacturer = android.os.Build.MANUFACTURER;
		 
		 final String model =android.os.Build.MODEL;

		 DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
		 // Formatted as width*height in pixels, such as 1080*1920.
		 String resolution = String.valueOf(dm.widthPixels)+"*"+String.valueOf(dm.heightPixels);

		 String provider = getProviderName();
	     
		 Log.i(TAG, "OS\ufffd\ufffd"+os_version+"\ufffd\ufffd\ufffd\ufffdmanufacturer\ufffd\ufffd"+manufacturer+"\ufffd\ufffd\ufffd\ufffdmodel\ufffd\ufffd"+model+"\ufffd\ufffd\ufffd\ufffdresolution\ufffd\ufffd"+resolution+"--provider:"+provider);

		 Bundle bundle = new Bundle();
		 
		 bundle.putString("os_version", os_version);
		 bundle.putString("manufacturer", manufacturer);
		 bundle.putString("model", model);
		 bundle.putString("resolution", resolution);
		 bundle.putString("os_type", "android");
		 bundle.putString("provider", provider);
		 
		 return bundle;
	}
	
	 private static String getProviderName() {
	        String providerName = "Unknow";
	        TelephonyManager telephonyManager = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);

	        // Only a ready SIM yields an operator name, which may be empty. An absent SIM, an
	        // unknown state and every other state leave "Unknow".
	        switch (telephonyManager.getSimState() ) {
	            case TelephonyManager.SIM_STATE_ABSENT:
	                providerName = "Unknow";
	                break;
	            case TelephonyManager.SIM_STATE_UNKNOWN:
	                providerName = "Unknow";
	                break;
	            case TelephonyManager.SIM_STATE_READY:
	                Log.i(TAG, telephonyManager.getSimOperatorName());
	                providerName = telephonyManager.getSimOperatorName();
	                break;
	            default:
	                break;
	        }
	        return providerName;
	    }
	 
	public static void setAppid(String appid){
		App_id = appid;
	}
	
	public static String getAppid(){
		return App_id;
	}
	
	public static void setPushid(String id){
		push_id = id;
	}
	
	public static String getPushid(){
		return push_id;
	}
	
	 public static String getDownloadDir(){
	    	String prefix_path = null;
	    	try{
	    		ApplicationInfo ai = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), 0);
	    		prefix_path = ai.dataDir;
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}

	    	// If the lookup fails, prefix_path stays null and concatenation produces
	    	// "null/files/". Otherwise the path is the app's data directory followed by /files/.
	    	return prefix_path+"/files/";
	    }
}
