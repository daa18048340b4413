/*
 * On every global layout pass, copies the surface view's current width and height, read through
 * access$000, into the activity's ScreenSize point.
 */
package jp.evvonix.android;

import android.view.ViewTreeObserver;

class GlTest2Activity$3 implements ViewTreeObserver.OnGlobalLayoutListener
{
    final GlTest2Activity activity;

    GlTest2Activity$3(final GlTest2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout()
    {
        // ScreenSize is dereferenced without a check, so it must be assigned before the first
        // layout pass.
        activity.ScreenSize.x = GlTest2Activity.access$000(activity).getWidth();
        activity.ScreenSize.y = GlTest2Activity.access$000(activity).getHeight();
    }
}
