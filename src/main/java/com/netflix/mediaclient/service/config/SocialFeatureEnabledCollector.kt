/*
 * Feeds SocialFeatureEnabledFlow: for each incoming config it logs one Boolean and forwards it to
 * the wrapped collector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each SDK config to whether its social feature is enabled.
 */
internal class SocialFeatureEnabledCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<SdkConfigQuery.Config> {
    override suspend fun emit(value: SdkConfigQuery.Config) {
        // True only when some entry has type SOCIAL and enabled exactly true. Null features or a
        // null enabled value give false.
        val socialFeatureEnabled = value
            .featureConfig?.features?.any { it.type == FeatureType.SOCIAL && it.enabled == true } ?: false
        Log.d("nf_config_agent", "socialFeatureEnabled: $socialFeatureEnabled")
        collector.emit(socialFeatureEnabled)
    }
}
