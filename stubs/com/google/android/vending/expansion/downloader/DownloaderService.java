/*
 * Replaces the service side of Google Play's APK expansion downloader, which no registry serves.
 * The expansion file's address comes only from Google Play's licence server; here that server is
 * a stand-in that always refuses, so the service downloads nothing and stops.
 */
package com.google.android.vending.expansion.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class DownloaderService extends Service {
	private static final String TAG = "DownloaderService";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!isLicensed()) {
			Log.e(TAG, "download failed: unlicensed");
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	/** Stand-in for Google Play's licence server: it always refuses. */
	private boolean isLicensed() {
		return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
