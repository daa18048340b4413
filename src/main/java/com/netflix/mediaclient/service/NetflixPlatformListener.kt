package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** Told once the platform's user agent is ready, or why the platform failed to start. */
interface NetflixPlatformListener {
    fun onInitialized(userAgent: UserAgent)

    fun onInitializationFailed(status: Status)
}

/** Registers [listener] as one of the platform's user-agent collectors. */
fun NetflixPlatformImpl.setPlatformListener(listener: NetflixPlatformListener) =
    addCollector(object : UserAgentCallback {
        override fun onUserAgent(userAgent: UserAgent) = listener.onInitialized(userAgent)

        override fun onStatus(status: Status?) = listener.onInitializationFailed(status ?: CommonStatus.UNKNOWN)
    })
