/*
 * Hides only the navigation bar and leaves the status bar as it is. Without immersive flags, the
 * next touch brings the navigation bar back.
 */
package jp.evvonix.android;

import android.app.Activity;
import android.view.View;

class GlTest2Activity$8 implements Runnable {
    final Activity act;

    GlTest2Activity$8(final Activity act) {
        this.act = act;
    }

    @Override
    public void run() {
        act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
