package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.service.user.flushLogs

/** The user agent's hold on client logging (the platform's [LoggingAgent], if it has one). */
class LoggingManager(private val agent: LoggingAgent?) {
    /** The logs gathered so far go out before the profile changes, under the profile they belong to. */
    fun prepareForProfileSwitch() {
        agent?.flushLogs()
    }
}
