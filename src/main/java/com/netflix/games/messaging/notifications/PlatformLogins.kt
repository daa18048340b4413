package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.UserAgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent

/** The platform the notifications are built on must be the SDK's (created and started by the provider). */
internal fun NetflixPlatform.ensureInitialized() {
    check(NetflixPlatformProvider.getNetflixPlatform() === this) { "Platform is not initialized" }
}

/** Tells [collector] of the platform's user agent, or of the status the platform failed with. */
internal fun NetflixPlatform.addCollector(collector: UserAgentReadyListener) = addCollector(object : UserAgentCallback {
    override fun onUserAgent(userAgent: UserAgent) = collector.onUserAgentReady(userAgent)

    override fun onStatus(status: Status?) = collector.onStatus(status ?: CommonStatus.UNKNOWN)
})
