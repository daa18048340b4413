package com.netflix.games.connectivity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform

/** The platform's status once it has initialized (OK with a user agent, else the failure it reported). */
internal suspend fun NetflixPlatform.fetchStatus(): Status = awaitInitialization()
