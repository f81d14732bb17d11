package com.norsalia.CreativeGame;

import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * The game's expansion-file download service, started by GpAlarmReceiver.
 */
public class GpDownloaderService extends DownloaderService {
}
