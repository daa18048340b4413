/*
 * Declares control of the social WebView: URL checks, loading, navigation, reload and back,
 * alerts, and JSON messages from the page. Its state is exposed as a StateFlow of WebViewState,
 * one-off events as a Flow of WebViewEvent, and applyState is a suspending call that resumes with
 * Unit.
 */
package com.netflix.games.social.ui.webview;

import com.netflix.games.social.logging.EntryPoint;
import com.netflix.games.social.ui.SocialUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

/**
 * Controls the social WebView: navigation, alerts, state and messages.
 */
public interface SocialWebViewController {
    /**
     * Applies Kotlin default arguments to {@link #open}: bit 8 of mask passes a null referrerId.
     * showCloseButton is always passed as false.
     */
    static void openWithDefaults(SocialWebViewController controller, boolean mode, EntryPoint.Source showButton, boolean showCloseButton,
            Integer referrerId, int mask, Object marker) {
        // Only the value 8 is tested in mask: mask 8 gives open(mode, showButton, false, null),
        // mask 0 passes referrerId through, and other bits such as 1 or 4 change nothing.
        controller.open(mode, showButton, false, (mask & 8) != 0 ? null : referrerId);
    }

    public Object applyState(SocialUiState state, Continuation<? super Unit> continuation);

    public void dismiss();

    /**
     * Returns a long; its unit is not stated here.
     */
    public long getTimeout();

    public StateFlow<WebViewState> getState();

    public boolean isAllowed(String url);

    public void loadUrl(String url);

    public void navigate(String url);

    public Flow<WebViewEvent> observeEvents();

    public void onMessage(JSONObject json);

    public void open(boolean mode, EntryPoint.Source showButton, boolean showCloseButton, Integer referrerId);

    public void onPageEvent(WebViewAction action);

    public void onShow();

    public void onShowUrl(String url);

    public void reload();

    public void goBack();

    public void showAlert(WebViewAlert alert, AlertType alertType);

}
