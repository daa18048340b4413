/*
 * Turns an SDK config flow into a GameMode flow by collecting the upstream through a
 * GameModeCollector for each downstream collector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.GameMode
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GameModeFlow(
    private val upstream: Flow<SdkConfigQuery.Config>,
) : Flow<GameMode> {
    override suspend fun collect(collector: FlowCollector<GameMode>) {
        upstream.collect(GameModeCollector(collector))
    }
}
