/*
 * Tears down the indicator built by $15: it hides the bar, detaches it from the layout, then
 * detaches the layout from its parent. Both static fields are nulled, so the next $15 run creates
 * fresh views.
 */
package jp.evvonix.android;

import android.view.ViewGroup;
import android.widget.ProgressBar;

class GlTest2Activity$16 implements Runnable {
	@Override
	public void run() {
	if(GlTest2Activity.m_progressbar != null) {
		GlTest2Activity.m_progressbar.setVisibility(ProgressBar.INVISIBLE);
	}
		if((GlTest2Activity.m_progressLayout != null) && (GlTest2Activity.m_progressbar != null)) {
			GlTest2Activity.m_progressLayout.removeView(GlTest2Activity.m_progressbar);
		}
		if(GlTest2Activity.m_progressLayout != null) {
		    final ViewGroup group = (ViewGroup)GlTest2Activity.m_progressLayout.getParent();
			if (group != null) {
				group.removeView(GlTest2Activity.m_progressLayout);
			}
		}
		// Both fields are nulled even when one was already null, so a repeated call changes
		// nothing further.
		GlTest2Activity.m_progressbar = null;
		GlTest2Activity.m_progressLayout = null;
	}
}
