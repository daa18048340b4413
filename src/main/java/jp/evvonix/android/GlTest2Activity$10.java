/*
 * Login-failure callback: it logs the failure and passes GPG_STATE_FAILED to access$302 for the
 * owning activity.
 */
package jp.evvonix.android;

class GlTest2Activity$10 implements FailLoginEvent {
	final GlTest2Activity activity;

	GlTest2Activity$10(final GlTest2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void event() {

		GlTest2Activity.DebugLogd("GooglePlayGames ログイン失敗");
		GlTest2Activity.access$302(activity, GlTest2Activity.GPG_STATE_FAILED);
	}
}
