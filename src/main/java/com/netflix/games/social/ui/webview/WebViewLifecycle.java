package com.netflix.games.social.ui.webview;

/**
 * Lifecycle callbacks for the social WebView.
 */
public interface WebViewLifecycle {
    public void onAlert(WebViewAlert alert);

    /**
     * onStart/onStop and onPause/onResume form matching pairs.
     */
    public void onPause();

    public void onResume();

    public void onStart();

    public void onStop();

}
