package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** Told when the platform's user agent is ready, or of the status the platform failed with. */
interface UserAgentReadyListener {
    fun onUserAgentReady(userAgent: UserAgent)

    fun onStatus(status: Status)
}
