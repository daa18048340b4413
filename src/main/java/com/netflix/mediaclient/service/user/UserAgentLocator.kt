package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * The user agent as an app reaches it from a Context (UserAgentFactory keeps one): the user agent of
 * the process's platform, once the platform has started.
 */
class UserAgentLocator(@Suppress("UNUSED_PARAMETER") context: Context) {
    /** The platform's user agent; null before the platform exists. */
    fun userAgent(): UserAgent? =
        NetflixPlatformProvider.getNetflixPlatformProperty()?.getAgentRepository()?.getAgent(UserAgent::class.java)
}
