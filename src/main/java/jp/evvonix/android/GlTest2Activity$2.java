/*
 * Stores the string delivered to onSuccess in the static GlTest2Activity.TokenId, replacing any
 * earlier value.
 */
package jp.evvonix.android;

class GlTest2Activity$2 implements OnSuccessListenerHelper {
	final GlTest2Activity activity;

	GlTest2Activity$2(final GlTest2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String instanceIdResult) {
		GlTest2Activity.TokenId = instanceIdResult;
	}
}
