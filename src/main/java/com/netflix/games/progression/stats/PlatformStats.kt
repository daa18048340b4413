package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.progression.stats.backend.GraphQlStatsBackend
import com.netflix.games.progression.stats.reporting.LoggingMetricReporter
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.session.SdkSession

/**
 * The stats repository of the running platform: the [StatsManager], which keeps each submitted stat in its database
 * until the server has taken it (SubmitStatsBatch and GetAggregatedStatValue through the user agent's GraphQL
 * repository) and logs the stat events for the current game play session. [backend] serves [DefaultStatsRepository]
 * over a bare client; the manager makes its own server calls for the user agent's current profile.
 */
@Suppress("UNUSED_PARAMETER")
fun DefaultStatsRepository(backend: GraphQlStatsBackend, context: Context, platform: NetflixPlatform): StatsRepository =
    StatsManager(
        LoggingMetricReporter(object : SdkSession {
            override fun sessionId(): String? = NetflixPlatformProvider.gamePlaySessionId
        }),
        context,
        platform,
    )
