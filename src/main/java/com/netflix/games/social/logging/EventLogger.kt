package com.netflix.games.social.logging

import com.netflix.mediaclient.Log

/** Logs each call the social page makes on its script bridge, by name. */
interface EventLogger {
    fun logEvent(eventName: String)
}

class DefaultEventLogger : EventLogger {
    override fun logEvent(eventName: String) {
        Log.d(TAG, "bridge call $eventName")
    }

    private companion object {
        const val TAG = "nf_SocialWebBridge"
    }
}
