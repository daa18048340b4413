package com.netflix.games.social.ui.webview;

/**
 * Callbacks for social WebView events.
 */
public interface WebViewCallbacks {
    public void onClose();

    public void onLoad();

    /**
     * Kept separate from onLoad, so reloads reach handlers separately.
     */
    public void onReload();

}
