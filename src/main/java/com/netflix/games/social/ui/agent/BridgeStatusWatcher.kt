/*
 * Feeds the social bridge's status flow to the agent's collector, and returns at once when the
 * bridge or its flow is null.
 */
package com.netflix.games.social.ui.agent

internal class BridgeStatusWatcher(
    private val owner: SocialUiAgentImpl,
) {
    suspend fun collectStatus() {
        SocialUiAgentImpl.getSocialBridge(owner)?.getBridgeStatus()?.collect(
            SocialUiAgentImpl.getBridgeStatusCollector(owner),
        ) ?: return
    }
}
