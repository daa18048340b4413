package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformListener
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent

/** Hands the manager the platform's user agent (LeaderboardInitListener). */
internal fun LeaderboardManager.setUserAgent(agent: UserAgent) {
    userAgent = agent
}

/** A [PlatformListener] registered as the platform's user-agent collector; failures are not passed on. */
fun NetflixPlatform.addListener(listener: PlatformListener) = addCollector(object : UserAgentCallback {
    override fun onUserAgent(userAgent: UserAgent) = listener.onUserAgent(userAgent)

    override fun onStatus(status: Status?) {}
})

