/*
 * Puts the window into sticky immersive full-screen mode: navigation and status bars are hidden
 * and layout extends under the navigation bar. Bars revealed by a swipe hide again on their own.
 */
package jp.evvonix.android;

import android.app.Activity;
import android.view.View;

class GlTest2Activity$6 implements Runnable {
    final Activity act;

    GlTest2Activity$6(final Activity act) {
        this.act = act;
    }

    @Override
    public void run() {
        act.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        // Hide the nav bar and status bar
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }
}
