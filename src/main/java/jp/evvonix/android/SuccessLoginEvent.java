package jp.evvonix.android;

/**
 * Called when a Google Play Games sign-in succeeds; functionName names the call that signed in.
 */
interface SuccessLoginEvent {
	void event(String functionName);
}
