package com.netflix.mediaclient.util

import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** The client type the platform's requests name: the kind of game SDK it runs for (Android, Unity or C). */
internal fun NetflixPlatform.CompositeMetrics(): String? = NetflixPlatformProvider.gameSdkType.name
