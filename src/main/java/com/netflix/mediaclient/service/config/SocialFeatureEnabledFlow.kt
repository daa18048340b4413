/*
 * Maps an SDK config flow to a Boolean flow by collecting the upstream through a
 * SocialFeatureEnabledCollector for each downstream collection.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SocialFeatureEnabledFlow(
    private val upstream: Flow<SdkConfigQuery.Config>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SocialFeatureEnabledCollector(collector))
    }
}
