/*
 * Applies the same flags as $6 without IMMERSIVE_STICKY. The bars are hidden, but the first user
 * interaction brings them back and clears the hide flags.
 */
package jp.evvonix.android;

import android.app.Activity;
import android.view.View;

class GlTest2Activity$7 implements Runnable {
    final Activity act;

    GlTest2Activity$7(final Activity act) {
        this.act = act;
    }

    @Override
    public void run() {
        act.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
