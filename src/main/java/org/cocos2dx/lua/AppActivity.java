/*
 * Builds the game view through the engine activity, then creates a GameHelper and a
 * FacebookPlugin, and forwards every activity result to the plugin, which is how Facebook login
 * results get back to Lua.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity: it sets going the helpers that Lua calls.
 */
public class AppActivity extends Cocos2dxActivity {
	private FacebookPlugin mFacebookPlugin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new GameHelper(this);
		mFacebookPlugin = new FacebookPlugin(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mFacebookPlugin.onActivityResult(requestCode, resultCode, data);
	}
}
