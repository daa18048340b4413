/*
 * Adapts a collector of social feature flags into a collector of SDK configs. Each incoming config
 * is turned into one SocialFeatureFlags value and forwarded downstream, which lets
 * FeatureFlagsFlow map a config stream without extra operators.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlagsCollector(
    private val collector: FlowCollector<SocialFeatureFlags>,
) : FlowCollector<SdkConfigQuery.Config> {
    override suspend fun emit(value: SdkConfigQuery.Config) {
        // A missing level anywhere in socialSettings counts as disabled, so a config without
        // social settings yields four false flags.
        val isFromBackend = value.socialSettings?.fromBackend?.enabled ?: false
        val hasPlayer = value.socialSettings?.player?.enabled ?: false
        val hasLobby = value.socialSettings?.lobby?.enabled ?: false
        val hasExternalLinks = value.socialSettings?.externalLinks?.enabled ?: false
        val socialFeatureFlags =
            SocialFeatureFlags(
                FeatureFlag(isFromBackend),
                FeatureFlag(hasPlayer),
                FeatureFlag(hasLobby),
                FeatureFlag(hasExternalLinks),
            )
        Log.d("nf_config_agent", "socialFeatureFlagsChanged: $socialFeatureFlags")
        collector.emit(socialFeatureFlags)
    }
}
