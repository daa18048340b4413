package com.netflix.nfgsdk.internal.cloudsave.session

import com.netflix.mediaclient.service.NetflixPlatformProvider

/** The game play session the telemetry and cloud-save events are logged under. */
object CloudSaveSession {
    @JvmStatic
    fun sessionId(): String? = NetflixPlatformProvider.gamePlaySessionId
}
