/*
 * Stand-in for the cocos2d-x engine's Lua bridge: there is no Lua state here, so a call is logged
 * under this class's name with its function handle and value.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("Cocos2dxLuaJavaBridge", luaFunctionId + ":" + value);
		return 0;
	}
}
