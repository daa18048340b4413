/*
 * Makes the shared progress bar visible if $15 has created it and $16 has not yet cleared it.
 */
package jp.evvonix.android;

import android.widget.ProgressBar;

class GlTest2Activity$20 implements Runnable {
	@Override
	public void run() {
	if(GlTest2Activity.m_progressbar != null) {
		GlTest2Activity.m_progressbar.setVisibility(ProgressBar.VISIBLE);
	}
	}
}
