/*
 * Drives FacebookPlugin's static Lua entry points against a started AppActivity and checks what
 * comes back: login results on handle 1, logout on handle 2, the share dialog's arguments, and app
 * events built from a JSON list of typed parameters. Each test first calls fbInit(1, 2, 3) so
 * results have handles to go to. Work posted to the main looper is read only after idling it.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FacebookPluginTest {
	private AppActivity activity;

	@Before
	public void startGame() {
		activity = AppActivityTest.start();
		FacebookPlugin.fbInit(1, 2, 3);
	}

	/**
	 * Idles the main looper before taking the next activity started for a result, so any posted
	 * work has run.
	 */
	private IntentForResult started() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	/** The app events that the SDK created, as its debug log shows them. */
	private List<String> appEvents() {
		shadowOf(Looper.getMainLooper()).idle();
		// The filter drops fb_mobile_activate_app entries, so only the events sent through
		// fbAppEvent are counted.
		return ShadowLog.getLogsForTag("FacebookSDK.AppEvents").stream().map(l -> l.msg)
				.filter(m -> !m.contains("fb_mobile_activate_app")).toList();
	}

	@Test
	public void loginResultReachesLua() {
		FacebookPlugin.fbLogin();
		IntentForResult login = started();
		assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
		// Passing the dialog's request code back through the activity routes the result to the
		// plugin; a cancel reaches Lua as 1:-1.
		activity.onActivityResult(login.requestCode, Activity.RESULT_CANCELED, null);
		assertTrue(AppActivityTest.lua().contains("1:-1"));

		FacebookPlugin.fbLogin();
		activity.onActivityResult(started().requestCode, Activity.RESULT_OK, null);
		// An OK result with no data reaches Lua as -2 followed by more text, so only that prefix
		// and a length above four are checked.
		assertTrue(AppActivityTest.lua().stream().anyMatch(m -> m.startsWith("1:-2") && m.length() > 4));
	}

	@Test
	public void logoutEndsLoggedInState() {
		assertFalse(FacebookPlugin.fbIsLogin());
		// A token set directly counts as logged in without any login dialog.
		AccessToken.setCurrentAccessToken(new AccessToken("token", "1234567890", "42",
				Arrays.asList("public_profile"), null, AccessTokenSource.WEB_VIEW, null, null));
		assertTrue(FacebookPlugin.fbIsLogin());

		FacebookPlugin.fbLogout("9");
		assertEquals(List.of("2:9"), AppActivityTest.lua());
		// Logout calls handle 2 with the caller's string and leaves fbIsLogin false.
		assertFalse(FacebookPlugin.fbIsLogin());
	}

	@Test
	public void shareStartsDialogWithLink() {
		FacebookPlugin.fbShareLink("Title", "Desc", "http://example.com/p.png", "http://example.com/game");
		// The share values are read from the method arguments bundle of the started intent, under
		// params.
		Bundle args = started().intent.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
		Bundle params = args.getBundle("params");
		assertEquals("http://example.com/game", params.getString("link"));
		assertEquals("Title", params.getString("name"));
		assertEquals("Desc", params.getString("description"));
		assertEquals("http://example.com/p.png", params.getString("picture"));
	}

	@Test
	public void appEventsLoggedFromJson() {
		// Of the four calls, only two produce an event: this purchase without an amount and the
		// entry without a type create none, while the second purchase and level_up do.
		FacebookPlugin.fbAppEvent("fb_mobile_purchase", "[{\"name\":\"currency\",\"type\":\"string\",\"value\":\"eur\"}]");
		FacebookPlugin.fbAppEvent("fb_mobile_purchase",
				"[{\"name\":\"currency\",\"type\":\"string\",\"value\":\"EUR\"},"
				+ "{\"name\":\"amount\",\"type\":\"double\",\"value\":2.5}]");
		FacebookPlugin.fbAppEvent("level_up",
				"[{\"name\":\"level\",\"type\":\"int\",\"value\":3},{\"name\":\"score\",\"type\":\"double\",\"value\":1.5},"
				+ "{\"name\":\"hero\",\"type\":\"string\",\"value\":\"ann\"},{\"name\":\"gold\",\"type\":\"long\",\"value\":7}]");
		FacebookPlugin.fbAppEvent("no_type", "[{\"name\":\"level\",\"value\":3}]");

		List<String> events = appEvents();
		assertEquals(2, events.size());
		assertTrue(events.get(0).contains("\"_eventName\":\"fb_mobile_purchase\""));
		// The double amount becomes _valueToSum and the currency is stored as fb_currency.
		assertTrue(events.get(0).contains("\"_valueToSum\":2.5,\"fb_currency\":\"EUR\""));
		assertTrue(events.get(1).contains("\"_eventName\":\"level_up\""));
		// Parameters are logged as strings, so the int 3 and the double 1.5 appear quoted, and the
		// long-typed gold parameter does not appear at all.
		assertTrue(events.get(1).contains("\"level\":\"3\""));
		assertTrue(events.get(1).contains("\"score\":\"1.5\""));
		assertTrue(events.get(1).contains("\"hero\":\"ann\""));
		assertFalse(events.get(1).contains("gold"));
	}
}
