/*
 * Sets the shared progress bar to GONE, which unlike INVISIBLE also frees its layout space.
 * Nothing happens when the bar is null.
 */
package jp.evvonix.android;

import android.widget.ProgressBar;

class GlTest2Activity$21 implements Runnable {
	@Override
	public void run() {
	if(GlTest2Activity.m_progressbar != null) {
		GlTest2Activity.m_progressbar.setVisibility(ProgressBar.GONE);
	}
	}
}
