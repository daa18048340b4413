/*
 * Maps a login-check result onto the activity's connection state. True logs success and passes
 * GPG_STATE_CONNECT to access$302, while false logs failure and passes GPG_STATE_FAILED.
 */
package jp.evvonix.android;

class GlTest2Activity$13 implements LoginCheckEvent {
	final GlTest2Activity activity;

	GlTest2Activity$13(final GlTest2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void event(final boolean loginFlag) {

		if(loginFlag == true) {
			GlTest2Activity.DebugLogd("GooglePlayGames ログイン成功");
			GlTest2Activity.access$302(activity, GlTest2Activity.GPG_STATE_CONNECT);
		} else {
			GlTest2Activity.DebugLogd("GooglePlayGames ログイン失敗");
			GlTest2Activity.access$302(activity, GlTest2Activity.GPG_STATE_FAILED);
		}
	}
}
