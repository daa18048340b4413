/*
 * Gets the social web view from SocialWebViewProvider, using the application context, and stores
 * it on the agent.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.ui.webview.SocialWebView
import com.netflix.games.social.ui.webview.SocialWebViewProvider

internal fun SocialUiAgentImpl.setWebView() {
    val provider = SocialWebViewProvider
    val applicationContext = context.applicationContext
    // The cast throws ClassCastException if the provider returns another type.
    webView = provider.getInstance(applicationContext) as SocialWebView
}
