package com.netflix.games.social.logging

/** Logs each call the social page makes on its script bridge, by name. */
interface EventLogger {
    fun logEvent(eventName: String)
}

/** Logs each bridge call as a received bridge message of the web view's client logging. */
class DefaultEventLogger(private val listener: WebViewEventListener = WebViewEventLogger()) : EventLogger {
    override fun logEvent(eventName: String) {
        listener.onBridgeMessageReceived(eventName)
    }
}
