/*
 * Declares a sink for social WebView activity: alerts with or without an AlertType, error and
 * result codes, durations, entry points, URLs, named messages and actions. Session is handled
 * through the same interface: startSession and getSession return one, findSession maps a
 * WebViewMessage payload to one, and onSession, resetSession and endSession each take a Session.
 */
package com.netflix.games.social.logging;

import com.netflix.cl.model.event.session.Session;
import com.netflix.games.social.ui.webview.AlertType;
import com.netflix.games.social.ui.webview.WebViewAction;
import com.netflix.games.social.ui.webview.WebViewAlert;
import com.netflix.games.social.ui.webview.WebViewMessage;

/**
 * Event emitter for social WebView interactions, session updates, and alerts.
 */
public interface SocialWebViewEvents {
    public void onAlert(WebViewAlert alert, AlertType alertType);

    public void onErrorCode(int errorCode);

    public void onSession(Session session);

    public Session findSession(WebViewMessage jsonPayload);

    /**
     * Overload of onSession that also takes an int interval.
     */
    public void onSession(Session session, int interval);

    public void resetSession(Session session);

    public void onResultCode(int resultCode);

    public void onResult(int resultCode, Object data);

    public void onDuration(long durationMs);

    public void endSession(Session session);

    public Session getSession();

    public Session startSession();

    public void onEntryPoint(EntryPoint.Source source);

    public void onUrl(String url);

    public void onMessage(String name, WebViewMessage message);

    public void onAlert(WebViewAlert alert);

    public void onAction(WebViewAction action);

}
