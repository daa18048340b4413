/*
 * Login-success callback: it logs the received functionName and passes GPG_STATE_CONNECT to
 * access$302 for the owning activity.
 */
package jp.evvonix.android;

class GlTest2Activity$11 implements SuccessLoginEvent {
	final GlTest2Activity activity;

	GlTest2Activity$11(final GlTest2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void event(final String functionName) {
		GlTest2Activity.DebugLogd("GooglePlayGames ログイン成功　:" + functionName);

		// Connect State
		GlTest2Activity.access$302(activity, GlTest2Activity.GPG_STATE_CONNECT);
	}
}
