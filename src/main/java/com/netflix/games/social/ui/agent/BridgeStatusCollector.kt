/*
 * Reacts to each social bridge status emitted to it. On READY_FOR_INIT it marks the agent's bridge
 * as ready, reads the composite status from the SDK config agent and records its game id. It then
 * sends the social bridge an InitConfig built from that status on the agent's dispatcher. ERROR
 * and NONE mark the bridge not ready, while LOADING and READY change nothing.
 */
package com.netflix.games.social.ui.agent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BridgeStatusCollector(
    private val owner: SocialUiAgentImpl,
) : FlowCollector<com.netflix.games.social.ui.webview.SocialBridgeStatus> {
    override suspend fun emit(value: com.netflix.games.social.ui.webview.SocialBridgeStatus) = onBridgeStatus(value)

    private suspend fun onBridgeStatus(state: com.netflix.games.social.ui.webview.SocialBridgeStatus) {
        Log.d("nf_socialUiAgentImpl", "socialBridgeStatus: $state")
        when (state) {
            com.netflix.games.social.ui.webview.SocialBridgeStatus.READY_FOR_INIT -> {
                SocialUiAgentImpl.setBridgeReady(owner, true)
                // Launched on the agent's own scope, so emit returns without waiting for the
                // config lookup or the bridge send.
                owner.launch {
                    val metrics =
                        SocialUiAgentImpl.getSdkConfigAgent(owner)?.getCompositeStatus()
                    com.netflix.games.social.game.state.CurrentGame.setGameId(metrics?.getGameId())
                    launch(SocialUiAgentImpl.getDispatcher(owner)) {
                        // Null metrics leave status and session id null, and in-game identities
                        // are always an empty list. The ready timeout comes from the platform's
                        // long animation time resource.
                        val result = com.netflix.games.social.ui.webview.InitConfig(
                            status = metrics?.getStatus(),
                            lifecycleSessionId = metrics?.getLifecycle()?.getSessionId(),
                            readyTimeoutMs = SocialUiAgentImpl.getContext(owner).getResources()
                                .getInteger(android.R.integer.config_longAnimTime),
                            inGameIdentities = emptyList(),
                            gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId,
                        )
                        Log.d("nf_socialUiAgentImpl", "initConfig: $result")
                        val bridge = SocialUiAgentImpl.getSocialBridge(owner)
                        bridge?.sendInitConfig(result)
                    }
                }
            }

            com.netflix.games.social.ui.webview.SocialBridgeStatus.LOADING,
            com.netflix.games.social.ui.webview.SocialBridgeStatus.READY,
            -> Unit

            com.netflix.games.social.ui.webview.SocialBridgeStatus.ERROR,
            com.netflix.games.social.ui.webview.SocialBridgeStatus.NONE,
            -> SocialUiAgentImpl.setBridgeReady(owner, false)
        }
    }
}
