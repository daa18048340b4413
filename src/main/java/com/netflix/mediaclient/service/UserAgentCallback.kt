package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Told when the user agent is ready, or with the status the platform failed with.
 */
interface UserAgentCallback {
    fun onUserAgent(userAgent: UserAgent)

    fun onStatus(status: Status?)
}
