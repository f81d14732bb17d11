/*
 * Checks GameHelper's device queries on a started AppActivity with a fixed portrait screen, a set
 * ANDROID_ID and telephony values chosen per test. getUUID is expected to change with the SIM
 * serial while ANDROID_ID and the device id stay the same, and getDeviceInfo is expected to fill a
 * Bundle with the system, screen and operator fields.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
public class GameHelperTest {
	private ShadowTelephonyManager telephony;

	@Before
	public void startGame() {
		AppActivity activity = AppActivityTest.start();
		telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
		// ANDROID_ID is set before every test, so only the device id and SIM serial vary between
		// checks.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a1b0c9d8e7f65");
	}

	@Test
	public void uuidComesFromAndroidIdDeviceAndSim() {
		telephony.setDeviceId("358240051111110");
		telephony.setSimSerialNumber("89441100682562700540");
		assertEquals("0786eb4c-29b0-ab4c-2821-92d3719b2e3c", GameHelper.getUUID());
		// A serial one higher in its last digit changes only the last character of the expected
		// UUID, from c to d.
		telephony.setSimSerialNumber("89441100682562700541");
		assertEquals("0786eb4c-29b0-ab4c-2821-92d3719b2e3d", GameHelper.getUUID());
		telephony.setSimSerialNumber("89014103211118510720");
		// A wholly different serial changes the tail of the last group, while the first groups
		// stay the same.
		assertEquals("0786eb4c-29b0-ab4c-2821-92d399d603a9", GameHelper.getUUID());
	}

	@Test
	public void deviceInfoNamesSystemScreenAndOperator() {
		// With the SIM ready, the provider field carries the SIM operator name.
		telephony.setSimState(TelephonyManager.SIM_STATE_READY);
		telephony.setSimOperatorName("Operator One");
		Bundle info = GameHelper.getDeviceInfo();
		assertEquals(Build.VERSION.RELEASE, info.getString("os_version"));
		assertEquals(Build.MANUFACTURER, info.getString("manufacturer"));
		assertEquals(Build.MODEL, info.getString("model"));
		assertEquals("360*640", info.getString("resolution"));
		assertEquals("android", info.getString("os_type"));
		assertEquals("Operator One", info.getString("provider"));

		telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		// With no SIM, the provider falls back to the fixed text Unknow.
		assertEquals("Unknow", GameHelper.getDeviceInfo().getString("provider"));
	}
}
