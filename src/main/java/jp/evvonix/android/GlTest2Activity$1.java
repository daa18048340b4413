/*
 * Pauses the surface view and its renderer when the window loses focus and resumes both when focus
 * returns. A flag read by access$200 and written by access$202 pairs each resume with an earlier
 * pause.
 */
package jp.evvonix.android;

class GlTest2Activity$1 implements GlTest2Renderer.GLRenderFocusChangeEventListener
{
    final GlTest2Activity activity;
    
    GlTest2Activity$1(final GlTest2Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFocusChanged(final boolean hasFocus) {
        DebugLog.d("LIFE", "onFocusChanged:" + hasFocus);
        // Acts only while a game is active, no web view is open and access$100 is false. That
        // value is cleared at the end of every call, so a true value skips exactly one focus
        // event.
        if (GlTest2Activity.access$000(activity).mRenderer.isGameActive() && !GlTest2Activity.access$100(activity) && !GlTest2Renderer.isWebView()) {
            // Losing focus with no pending pause pauses, and gaining focus with a pending pause
            // resumes. The two other cases do nothing, so repeated events never pause or resume
            // twice.
            if (hasFocus || GlTest2Activity.access$200(activity)) {
                if (hasFocus && GlTest2Activity.access$200(activity)) {
                    // Resume runs in the reverse order of pause: surface view, then full-screen
                    // mode, then renderer. The pending flag is cleared before the stored dialog
                    // fragment is shown again.
                    GlTest2Activity.access$000(activity).onResume();
                    GlTest2Activity.setFullScreen(GlTest2Activity.s_gltest2);
                    if (GlTest2Activity.access$200(activity)) {
                        GlTest2Activity.access$000(activity).mRenderer.Resume();
                        GlTest2Activity.access$202(activity, false);
                    }
                    activity.ShowOrAddDialogFragment(GlTest2Activity.s_gltest2.dialogFragment);
                }
            }
            else {
                // The renderer pauses before the surface view, and access$202(true) records the
                // pause so the next focus gain resumes.
                GlTest2Activity.access$000(activity).mRenderer.Pause();
                GlTest2Activity.access$202(activity, true);
                GlTest2Activity.access$000(activity).onPause();
            }
        }
        if (GlTest2Activity.access$100(activity)) {
            GlTest2Activity.access$102(activity, false);
        }
    }
}
