/*
 * Starts AppActivity the way the other tests do and checks that its helpers are ready. GameHelper
 * reports the app's files folder as its download directory, and FacebookPlugin, once given Lua
 * handles, reports a logout to Lua. Calls into Lua are read back from the log that
 * Cocos2dxLuaJavaBridge writes as handle:value.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/** Launches the game as the host does, with what Robolectric needs for the Facebook SDK. */
	static AppActivity start() {
		Application app = RuntimeEnvironment.getApplication();
		// The Facebook SDK needs the internet permission, and the ad-id service action is declared
		// unbindable, so any bind to it fails.
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
		shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
		return Robolectric.setupActivity(AppActivity.class);
	}

	/** What reached Lua through the bridge stand-in, as "handle:value". */
	static List<String> lua() {
		// Results posted through the game view's queueEvent only run when the main looper is
		// idled.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").stream().map(l -> l.msg).toList();
	}

	@Test
	public void startSetsHelpersGoing() {
		AppActivity activity = start();
		assertEquals(activity.getApplicationInfo().dataDir + "/files/", GameHelper.getDownloadDir());
		// Logout reports to the second handle given to fbInit, as the expected 2:5 shows.
		FacebookPlugin.fbInit(1, 2, 3);
		FacebookPlugin.fbLogout("5");
		assertEquals(List.of("2:5"), lua());
	}

	@Test
	public void appAndPushIdsKeptForLua() {
		// The ids are kept in static state, so no activity has to be started first.
		GameHelper.setAppid("app-7");
		GameHelper.setPushid("push-8");
		assertEquals("app-7", GameHelper.getAppid());
		assertEquals("push-8", GameHelper.getPushid());
	}
}
