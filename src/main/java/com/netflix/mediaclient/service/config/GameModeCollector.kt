/*
 * GameModeFlow uses this as its per-config step: each config yields exactly one GameMode, which is
 * emitted to the wrapped collector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.GameMode
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureType
import com.netflix.nfgsdk.internal.graphql.data.type.GameModeType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each SDK config to the game mode; NONE while the social feature is disabled.
 */
internal class GameModeCollector(
    private val collector: FlowCollector<GameMode>,
) : FlowCollector<SdkConfigQuery.Config> {
    override suspend fun emit(value: SdkConfigQuery.Config) {
        // The social feature counts as enabled only if some entry has type SOCIAL and enabled
        // exactly true. A null enabled value or a missing feature list counts as off.
        val socialFeatureEnabled = value.featureConfig?.features
            ?.any { it.type == FeatureType.SOCIAL && it.enabled == true } ?: false
        val gameMode =
            if (!socialFeatureEnabled) {
                GameMode.NONE
            } else {
                // Any other mode type, including null, maps to NONE.
                when (value.gameMode) {
                    GameModeType.WEBVIEW -> GameMode.WEBVIEW
                    GameModeType.NATIVE -> GameMode.NATIVE
                    else -> GameMode.NONE
                }
            }
        collector.emit(gameMode)
    }
}
