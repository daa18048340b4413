package com.netflix.games.social.ui.agent

import com.netflix.games.social.common.WebViewLoad
import com.netflix.games.social.session.DefaultSessionTracker
import com.netflix.games.social.ui.CompositeStatus
import com.netflix.games.social.ui.webview.SocialBridgeStatus
import com.netflix.games.social.ui.webview.SocialWebView
import com.netflix.games.social.ui.webview.SocialWebViewImpl
import com.netflix.games.social.ui.webview.WebViewState
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.session.GameSession
import kotlinx.coroutines.flow.StateFlow

/** The page bridge's state, as the agent's bridge status watcher follows it. */
internal fun SocialWebViewImpl.getBridgeStatus(): StateFlow<SocialBridgeStatus> = getBridgeState()

/** Loads the page again for [reason]: always when [force], else only when no page is up (none or failed). */
internal fun SocialWebView.load(force: Boolean, reason: WebViewLoad.Reason) {
    val state = getBridgeState().value
    if (force || state == WebViewState.NONE || state == WebViewState.ERROR) {
        reset(true, DefaultSessionTracker.ResetReason.valueOf(reason.name), true, null)
    }
}

/** The current game's id, as the init config's status names it. */
internal fun CompositeStatus.getStatus(): Int? = getGameId()

/** The platform's game session, whose id the init config carries as its lifecycle session. */
internal fun CompositeStatus.getLifecycle(): GameSession? =
    NetflixPlatformProvider.netflixPlatformProperty?.getServiceRegistry()?.getService(GameSession::class.java)
