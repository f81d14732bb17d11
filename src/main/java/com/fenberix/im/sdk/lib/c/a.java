package com.fenberix.im.sdk.lib.c;

import android.util.Log;

/**
 * Log helper of the SDK library.
 */
public class a {
	public static void b(String tag, String text) {
		Log.e(tag, text);
	}
}
