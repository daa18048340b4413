package jp.evvonix.android;

import android.util.Log;

/**
 * Debug log that prints only in debug builds (GlTest2Activity.DEBUG).
 */
class DebugLog {
	static void d(String tag, String msg) {
		if (GlTest2Activity.DEBUG) {
			Log.d(tag, msg);
		}
	}
}
