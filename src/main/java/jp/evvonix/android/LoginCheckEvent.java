package jp.evvonix.android;

/**
 * Called with the result of a Google Play Games sign-in check.
 */
interface LoginCheckEvent {
	void event(boolean loginFlag);
}
