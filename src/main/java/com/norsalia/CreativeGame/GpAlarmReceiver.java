/*
 * Broadcast receiver that, whenever it fires, asks the expansion downloader library to start
 * GpDownloaderService if a download is still required.
 */
package com.norsalia.CreativeGame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class GpAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			DownloaderClientMarshaller.startDownloadServiceIfRequired(
					context, intent, GpDownloaderService.class);
		} catch (PackageManager.NameNotFoundException e) {
			// A package lookup failure is only printed, and the broadcast then has no further
			// effect.
			e.printStackTrace();
		}
	}
}
