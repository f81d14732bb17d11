/*
 * Replaces the client side of Google Play's APK expansion downloader, which no registry serves:
 * it starts the app's download service when the main expansion file is not there yet.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import java.io.File;

public class DownloaderClientMarshaller {
	public static final int NO_DOWNLOAD_REQUIRED = 0;
	public static final int DOWNLOAD_REQUIRED = 1;

	public static int startDownloadServiceIfRequired(Context context, Intent intent,
			Class<?> serviceClass) throws NameNotFoundException {
		String packageName = context.getPackageName();
		PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
		File main = new File(context.getObbDir(), "main." + info.versionCode + "." + packageName + ".obb");
		if (main.exists()) {
			return NO_DOWNLOAD_REQUIRED;
		}
		context.startService(new Intent(context, serviceClass).putExtras(intent));
		return DOWNLOAD_REQUIRED;
	}
}
