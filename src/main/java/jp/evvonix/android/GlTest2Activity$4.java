/*
 * Back-press callback. With a web view open, it calls onBackKeyWebView if the web view has a close
 * button and otherwise sets the back-key flag; with no web view it always sets that flag.
 */
package jp.evvonix.android;

import androidx.activity.OnBackPressedCallback;

class GlTest2Activity$4 extends OnBackPressedCallback {
    final GlTest2Activity activity;

    GlTest2Activity$4(final GlTest2Activity activity, final boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if(GlTest2Renderer.isWebView()){
            // Without a close button, the press falls through to the same flag the non-web-view
            // path sets.
            if(GlTest2Renderer.isWebViewCloseButton()){
                GlTest2Renderer.onBackKeyWebView();
            }
            else {
                GlTest2Activity.setTouchBackKey(true);
            }
        }
        else {
            GlTest2Activity.setTouchBackKey(true);
        }
    }
}
