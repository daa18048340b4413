package com.netflix.games.social.ui.webview

/** The page bridge's states as the social UI agent follows them (the same states as WebViewState). */
typealias SocialBridgeStatus = WebViewState

/** Hands out the process's one social web view, under the name the social UI agent's web view mode takes it by. */
typealias SocialWebViewManagerImpl = SocialWebViewProvider

/**
 * The init config the social UI agent builds for the page on READY_FOR_INIT: the current game
 * ([status], its id), the platform's game session, the page's ready timeout, the in-game
 * identities the page may use, and the game-play session. The page gets it as the bridge's config.
 */
data class InitConfig(
    val status: Int?,
    val lifecycleSessionId: String?,
    val readyTimeoutMs: Int,
    val inGameIdentities: List<Capability>,
    val gamePlaySessionId: String?,
) {
    fun bridgeConfig(): WebBridgeConfig = WebBridgeConfig(status, null, null, inGameIdentities, gamePlaySessionId)
}

/**
 * What the social UI agent lends the web view in its web view mode: a fresh auto-login token for
 * each page load. While one is attached, the agent answers the page's READY_FOR_INIT with the init
 * config (the web view sends none of its own).
 */
interface SocialBridgeHost {
    suspend fun autoLoginToken(): String?
}
