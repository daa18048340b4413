package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.progression.stats.backend.GraphQlStatsBackend
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/** [DefaultStatsRepository] for the user agent's current profile once the platform has started. */
fun DefaultStatsRepository(backend: GraphQlStatsBackend, context: Context, platform: NetflixPlatform) =
    DefaultStatsRepository(backend, {
        if (platform.awaitInitialization().isError()) null
        else platform.serviceLocator.getService(UserAgent::class.java)?.currentProfileGuid
    })
