/*
 * Sends a broadcast to GpAlarmReceiver and reads which service it started. While the main
 * expansion file is absent from the OBB folder, GpDownloaderService is started, downloads nothing
 * and stops itself; once the file exists, nothing is started.
 */
package com.norsalia.CreativeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GpAlarmReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void mountStorage() {
		// Gives the app external storage, which its OBB folder sits under.
		ShadowEnvironment.addExternalDir("sdcard");
	}

	private Intent alarm() {
		app.sendBroadcast(new Intent(app, GpAlarmReceiver.class));
		// The broadcast is only delivered once the main looper runs; getNextStartedService then
		// returns null if no service was started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedService();
	}

	@Test
	public void alarmStartsDownloadWhileExpansionFileMissing() {
		Intent service = alarm();
		assertEquals(GpDownloaderService.class.getName(), service.getComponent().getClassName());

		GpDownloaderService started = Robolectric.buildService(GpDownloaderService.class, service)
				.create().startCommand(0, 1).get();
		assertTrue(shadowOf(started).isStoppedBySelf());
		// The stopped service has written nothing into the OBB folder.
		assertEquals(0, app.getObbDir().list().length);
	}

	@Test
	public void alarmStartsNothingWithExpansionFile() throws Exception {
		// The name follows the main.<versionCode>.<package>.obb pattern that
		// DownloaderClientMarshaller checks, so the test relies on the app's version code being 1.
		new File(app.getObbDir(), "main.1." + app.getPackageName() + ".obb").createNewFile();
		assertNull(alarm());
	}
}
