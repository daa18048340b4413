/*
 * Checks whether the shared progress bar exists but takes no action in either case.
 */
package jp.evvonix.android;

class GlTest2Activity$19 implements Runnable {
	@Override
	public void run() {
	if(GlTest2Activity.m_progressbar != null) {

	}
	}
}
