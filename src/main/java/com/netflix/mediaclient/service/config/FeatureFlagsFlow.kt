/*
 * Wraps an SDK config flow so that each collection collects the upstream through a
 * FeatureFlagsCollector, emitting one SocialFeatureFlags per config in upstream order.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlagsFlow(
    private val upstream: Flow<SdkConfigQuery.Config>,
) : Flow<SocialFeatureFlags> {
    override suspend fun collect(collector: FlowCollector<SocialFeatureFlags>) {
        upstream.collect(FeatureFlagsCollector(collector))
    }
}
