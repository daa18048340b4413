package com.netflix.mediaclient.util

import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.esn.EsnProviderFactory

/** The client type the platform's requests name: the kind of game SDK it runs for (Android, Unity or C). */
internal fun NetflixPlatform.clientType(): String? = NetflixPlatformProvider.gameSdkType.name

/** The ESN prefix the request headers name: the ESN's scheme and device type, without the device's model and install id. */
internal val requestEsnPrefix: String = "${EsnProviderFactory.ESN_PREFIX}${EsnProviderFactory.DEVICE_TYPE}-"
