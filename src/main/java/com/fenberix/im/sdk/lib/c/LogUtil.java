package com.fenberix.im.sdk.lib.c;

import android.util.Log;

/**
 * Log helper of the SDK library.
 */
public class LogUtil {
	public static void e(String tag, String text) {
		Log.e(tag, text);
	}
}
