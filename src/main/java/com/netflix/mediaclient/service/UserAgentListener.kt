package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** Told once the platform's user agent is ready, or of the status it failed with. */
interface UserAgentListener {
    fun onUserAgentReady(userAgent: UserAgent)

    fun onFailure(status: Status)
}
