/*
 * Moves the shared progress layout to offset (px, py) from the top-left, using wrap-content size,
 * no gravity and left/top margins. It does nothing after $16 has cleared the layout.
 */
package jp.evvonix.android;

import android.view.Gravity;
import android.widget.FrameLayout;

class GlTest2Activity$17 implements Runnable {
	final float px;
	final float py;

	GlTest2Activity$17(final float px, final float py) {
		this.px = px;
		this.py = py;
	}

	@Override
	public void run() {
	if(GlTest2Activity.m_progressLayout != null) {
		final FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);
        // The int casts truncate the offsets; for example, px 10.9 gives a 10-pixel left margin.
        param.setMargins((int) px, (int) py, 0, 0);
		GlTest2Activity.m_progressLayout.setLayoutParams(param);
	}
	}
}
