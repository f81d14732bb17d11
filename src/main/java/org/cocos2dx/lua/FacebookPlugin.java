/*
 * Bridges Lua script calls to the Facebook SDK for login, logout, link sharing and app-event
 * logging. The constructor builds the single instance that the static export functions use. Each
 * export hops onto the activity's UI thread to do SDK work. Results go back to Lua through
 * runNativeCallback, which queues the registered Lua function onto the GL thread. Lua must call
 * fbInit to register its callback ids, and the activity must forward results to onActivityResult
 * so that the login and share callbacks fire.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookPlugin {
	private static final String TAG = "FacebookPlugin";
	/**
	 * Set by the constructor; every static export dereferences it. Calling an export before an
	 * instance exists throws NullPointerException.
	 */
	private static FacebookPlugin sInstance;

	private Activity mActivity;
	private CallbackManager mCallbackManager;
	private ShareDialog mShareDialog;
    private AppEventsLogger mLogger;

	
	/**
	 * Lua function handles stored by fbInit. Until fbInit runs they keep the default 0, and
	 * callbacks are sent with that id.
	 */
	private static int callback_login;
	private static int callback_logout;
	private static int callback_share;
	
	
	private static final String PERMISSION = "publish_actions";

	public FacebookPlugin(Activity activity) {
		mActivity = activity;
		sInstance = this;
		Context context = activity.getApplicationContext();

        // The SDK is initialized before activation and before the logger is created, because those
        // later calls rely on it.
        FacebookSdk.sdkInitialize(context);

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        AppEventsLogger.activateApp(activity.getApplication());
        mLogger = AppEventsLogger.newLogger(activity);


		// Login and share results both arrive through this one manager, which onActivityResult
		// feeds.
		mCallbackManager = CallbackManager.Factory.create();

		LoginManager.getInstance().registerCallback(mCallbackManager,
			new FacebookCallback<LoginResult>() {
				@Override
				public void onSuccess(LoginResult loginResult) {
					// On success, Lua receives the user id of the token that is now current, as a
					// plain string.
					String userId = AccessToken.getCurrentAccessToken().getUserId();
					runNativeCallback(callback_login, userId);
				}

				@Override
				public void onCancel() {
					// 返回 -1 表示用户主动取消了登录
					runNativeCallback(callback_login, "-1");
				}

				@Override
				public void onError(FacebookException exception) {
					// 返回 -2 加错误信息表示登录失败
					runNativeCallback(callback_login, "-2" + exception.getMessage());
				}
			});

		mShareDialog = new ShareDialog(activity);
		mShareDialog.registerCallback(mCallbackManager,
			new FacebookCallback<Sharer.Result>() {
				@Override
				public void onSuccess(Sharer.Result result) {
					runNativeCallback(callback_share, "0");
				}

				@Override
				public void onCancel() {
					// 不做任何事
				}

				@Override
				public void onError(FacebookException error) {
					// 返回分享错误，LUA端通过判断是否为0来确定是否分享成功
					runNativeCallback(callback_share, error.getMessage());
				}
			});
	}

	// =========== Export Functions =========

	public static void fbInit(int call_login, int call_logout, int call_share) {
		callback_login = call_login;
		callback_logout = call_logout;
		callback_share = call_share;
		return;
	}
	
	/**
	 * Login has to start from the UI thread, so the call is posted there and this method returns
	 * at once.
	 */
	public static void fbLogin() {
		sInstance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sInstance.FBLogin();
			}
		});
		return;
	}

	/**
	 * The caller's code is sent back unchanged to the logout callback once logout has run.
	 */
	public static void fbLogout(final String code) {
		sInstance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sInstance.FBLogout();
				runNativeCallback(callback_logout, code);
			}
		});
		return;
	}

	/**
	 * Runs on the calling thread, with no UI hop. It only checks that a current access token
	 * exists, not that the token is still valid.
	 */
	public static boolean fbIsLogin() {
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		Log.i(TAG, "isLogin() :" + accessToken);
		return (accessToken != null);
	}

	public static void fbShareLink(final String title, final String desc, final String pic_url, final String url) {
		sInstance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sInstance.FBShareLink(title, desc, pic_url, url);
			}
		});
		return;
	}

    /**
     * Parses value_json as an array of objects, each with name, type and value. For example, event
     * "level_up" with [{"name":"level","type":"int","value":5}] sends a bundle with level=5. A
     * purchase with currency "EUR" and amount 1.99 sends logPurchase(1.99, EUR, empty bundle).
     */
    public static void fbAppEvent(final String event_name , final String value_json) {
        sInstance.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray ja = new JSONArray(value_json);
                    Bundle b = new Bundle();
                    String currency="USD" ;
                    // For a purchase these defaults apply when the matching entries are missing,
                    // giving USD and 0.
                    double amount=0;
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jobject =ja.getJSONObject(i) ;
                        String name = jobject.getString("name") ;
                        // type is read for every entry, purchase entries included. An entry
                        // without name or type throws JSONException, and the whole event is
                        // dropped.
                        String type = jobject.getString("type") ;

                        // Only currency and amount are read for a purchase; other entries are
                        // skipped, so the bundle passed to logPurchase stays empty. For other
                        // events, types other than string, int and double are ignored.
                        if(event_name.equals("fb_mobile_purchase")){
                            if(name.equals("currency")){
                                currency=jobject.getString("value");
                            }else if(name.equals("amount")){
                                amount=jobject.getDouble("value");
                            }
                        }else if(type.equals("string")){
                            b.putString(name,jobject.getString("value"));
                        }else if(type.equals("int")){
                            b.putInt(name,jobject.getInt("value"));
                        }else if(type.equals("double")){
                            b.putDouble(name, jobject.getDouble("value"));
                        }
                    }

                    Log.i(TAG,"facebook log: " + event_name + value_json) ;

                    if(event_name.equals("fb_mobile_purchase")){
                        Log.i(TAG,"facebook log: logPurchase "+ amount + "," + currency) ;
                        // The currency value must be an ISO 4217 code such as USD, or
                        // Currency.getInstance throws and the event is dropped.
                        sInstance.mLogger.logPurchase(BigDecimal.valueOf(amount) ,Currency.getInstance(currency),b);
                    }else{
                        Log.i(TAG, "facebook log: logEvent ");
                        // With no usable parameters, the event is logged under its name alone.
                        if (b.size() > 0) {
                            sInstance.mLogger.logEvent(event_name, b);
                        }else{
                            sInstance.mLogger.logEvent(event_name);
                        }
                    }
                }catch (JSONException | IllegalArgumentException e){
                    e.printStackTrace();
                }
            }
        });
		return;
	}

	// =========== Export Functions =========

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards the result so the SDK can deliver it to the registered login and share
		// callbacks. After that, a Lua call with id 0 and an empty string is queued on every
		// result.
		mCallbackManager.onActivityResult(requestCode, resultCode, data);
		runNativeCallback(0,"");
	}

	public void FBLogin() {
		Log.i(TAG, "Login");
		// Only read permissions are requested here. Publishing to the feed without the dialog
		// needs the permission that hasPermission checks for.
		LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("public_profile", "user_friends"));
	}

	public void FBLogout() {
		Log.i(TAG, "Logout");
		LoginManager.getInstance().logOut();
	}
	
	private boolean hasPermission(String strPermission) {
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if (accessToken == null) {
			return false;
		} else {
			// Returns false when no one is logged in. Otherwise it checks whether the token was
			// granted the named permission.
			return accessToken.getPermissions().contains(strPermission);
		}
	}
	
	private void FBShareLink(String title, String desc, String pic_url, String url) {
		Log.i(TAG, "ShareLink");
		ShareLinkContent shareContent = new ShareLinkContent.Builder()
			.setContentTitle(title)
			.setContentUrl(Uri.parse(url))
			.setContentDescription(desc)
			.setImageUrl(Uri.parse(pic_url))
			.build();
		
		// The dialog is used whenever it can show link content. The direct share path is the
		// fallback only.
		boolean canShow = ShareDialog.canShow(ShareLinkContent.class);
		if (canShow) {
			mShareDialog.show(shareContent);
		} else {
			if (hasPermission(PERMISSION)) {
				// The direct share passes no callback, so this path never reports to
				// callback_share. When the permission is missing, nothing is reported either.
				ShareApi.share(shareContent, null);
			} else {
				Log.e(TAG, "FBShareLink no permission");
				return;
			}
		}
	}
	
	/**
	 * Lua state belongs to the GL thread, so the call is queued there instead of running on the
	 * caller's thread.
	 */
	public static void runNativeCallback(final int callback, final String params) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override 
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback, params);
			}
		});
	}
}
