package com.netflix.games.gameconfiguration

import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/** Whether the config agent has initialized. */
internal fun SdkConfigAgent.isReady(): Boolean = isReady

/** Whether this is the platform the provider holds (created and started by the SDK). */
internal val NetflixPlatformImpl.isSet: Boolean
    get() = NetflixPlatformProvider.netflixPlatformProperty === this
