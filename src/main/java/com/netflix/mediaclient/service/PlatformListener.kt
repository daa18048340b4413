package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** Told each time the platform hands out its user agent. */
fun interface PlatformListener {
    fun onUserAgent(agent: UserAgent)
}

/** Told once the platform's user agent is ready, or why the platform failed to start. */
interface InitializationListener {
    fun onInitialized(status: UserAgent)

    fun onInitializationFailed(status: Status)
}
