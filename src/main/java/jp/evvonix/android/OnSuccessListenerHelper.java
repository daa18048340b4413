package jp.evvonix.android;

/**
 * Receives the messaging token once it has been fetched.
 */
interface OnSuccessListenerHelper {
	void onSuccess(String instanceIdResult);
}
