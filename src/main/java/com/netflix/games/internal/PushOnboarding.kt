package com.netflix.games.internal

import android.content.Context
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.UserAgentListener
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The SDK's push onboarding at start: once the platform's user agent is ready, [FcmUserAgentListener] has the
 * platform's push agent (FcmAgent) listen for the game's push token.
 */
internal object PushOnboarding {
    fun start(context: Context, platform: NetflixPlatform) =
        platform.addUserAgentListener(FcmUserAgentListener(SdkCore(context, platform)))
}

/** Tells [listener] of the platform's user agent once it is ready, or of the status the platform failed with. */
internal fun NetflixPlatform.addUserAgentListener(listener: UserAgentListener) = addCollector(object : UserAgentCallback {
    override fun onUserAgent(userAgent: UserAgent) = listener.onUserAgentReady(userAgent)

    override fun onStatus(status: Status?) = listener.onFailure(status ?: CommonStatus.UNKNOWN)
})
