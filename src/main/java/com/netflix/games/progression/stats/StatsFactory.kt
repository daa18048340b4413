package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.progression.stats.backend.GraphQlStatsBackend
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.config.SdkConfig

object StatsFactory {

    /**
     * Each call builds a new backend and repository, so no instance is shared between callers.
     */
    @JvmStatic
    fun create(config: SdkConfig, context: Context, platform: NetflixPlatform): StatsClient {
        return StatsClient(DefaultStatsRepository(GraphQlStatsBackend(config), context, platform))
    }
}
