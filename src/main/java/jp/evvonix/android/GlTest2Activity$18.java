/*
 * Gives the shared progress layout an explicit size and a top-left offset through new layout
 * params. It does nothing after $16 has cleared the layout.
 */
package jp.evvonix.android;

import android.view.Gravity;
import android.widget.FrameLayout;

class GlTest2Activity$18 implements Runnable {
	final float width;
	final float height;
	final float px;
	final float py;

	GlTest2Activity$18(final float width, final float height, final float px, final float py) {
		this.width = width;
		this.height = height;
		this.px = px;
		this.py = py;
	}

	@Override
	public void run() {
	if(GlTest2Activity.m_progressLayout != null) {
		// Size values are truncated like the margins, so width 120.7 becomes 120. A value of -1 or
		// -2 would act as MATCH_PARENT or WRAP_CONTENT.
		final FrameLayout.LayoutParams param = new FrameLayout.LayoutParams((int)width, (int)height, Gravity.NO_GRAVITY);
        param.setMargins((int)px, (int)py, 0, 0);
		GlTest2Activity.m_progressLayout.setLayoutParams(param);
	}
	}
}
