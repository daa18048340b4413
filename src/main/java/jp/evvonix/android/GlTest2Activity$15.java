/*
 * Lazily builds the shared progress indicator: one FrameLayout added to the activity's content,
 * holding one ProgressBar whose style and tint depend on progressType. Both views live in static
 * fields of GlTest2Activity, so a second run reuses them instead of adding duplicates, until $16
 * removes and nulls them. It touches views, so it belongs on the UI thread.
 */
package jp.evvonix.android;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

class GlTest2Activity$15 implements Runnable
{
    final Activity activity;
    final int progressType;

    GlTest2Activity$15(final Activity activity, final int progressType) {
        this.activity = activity;
        this.progressType = progressType;
    }
    
    @Override
    public void run() {
        // The layout is added once with MATCH_PARENT (-1) width and height and made VISIBLE (0).
        if (GlTest2Activity.m_progressLayout == null) {
            GlTest2Activity.m_progressLayout = new FrameLayout(activity);
            activity.addContentView(GlTest2Activity.m_progressLayout, new ViewGroup.LayoutParams(-1, -1));
            GlTest2Activity.m_progressLayout.setVisibility(0);
        }
        if (GlTest2Activity.m_progressbar == null) {
            int progressBarStyle = android.R.attr.progressBarStyleLarge;
            int tintMode = -1;
            int styleNumber;
            // Type 0 selects the large style and types 1 and 2 the normal style. Any other value
            // falls back to the large style, and only type 2 replaces the default tint value of
            // -1.
            if (progressType == 0) {
                styleNumber = android.R.attr.progressBarStyleLarge;
            }
            else if (progressType == 1) {
                styleNumber = android.R.attr.progressBarStyle;
            }
            else {
                styleNumber = progressBarStyle;
                if (progressType == 2) {
                    styleNumber = android.R.attr.progressBarStyle;
                    tintMode = -8355712;
                }
            }
            GlTest2Activity.m_progressbar = new ProgressBar(activity, null, styleNumber);
            // The tint value goes to the bar's indeterminate drawable through access$400; for
            // every type except 2 it is -1.
            GlTest2Activity.access$400(GlTest2Activity.m_progressbar.getIndeterminateDrawable(), tintMode);
            // The bar is created INVISIBLE (4) and stays hidden until $20 shows it.
            GlTest2Activity.m_progressbar.setVisibility(4);
            GlTest2Activity.m_progressLayout.addView(GlTest2Activity.m_progressbar);
        }
        // Runs on every call: it resizes the layout to wrap its content (-2, -2), centred by
        // gravity 17. This replaces the full-size params it was added with; $17 or $18 may replace
        // these again later.
        GlTest2Activity.m_progressLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
    }
}
