package jp.evvonix.android;

/**
 * Called when a Google Play Games sign-in fails.
 */
interface FailLoginEvent {
	void event();
}
