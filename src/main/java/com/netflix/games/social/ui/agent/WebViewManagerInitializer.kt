/*
 * Gets the web view manager for the agent's application context and stores it on the agent, then
 * tells the agent the manager is ready.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.ui.webview.SocialWebViewManagerImpl
import kotlinx.coroutines.CoroutineScope

internal class WebViewManagerInitializer(val uiAgent: SocialUiAgentImpl) {
    suspend fun initialize(scope: CoroutineScope) {
        val webViewManager = SocialWebViewManagerImpl.getInstance(SocialUiAgentImpl.getContext(uiAgent).applicationContext)
        SocialUiAgentImpl
            .setWebViewManager(
                uiAgent,
                webViewManager,
            )
        // Comes after the store, so the ready step can reach the manager.
        SocialUiAgentImpl.onWebViewManagerReady(uiAgent)
    }

}
