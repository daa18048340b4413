package com.netflix.mediaclient.service.logging

/** The user agent's logging session: its hold on client logging. */
typealias LoggingSession = LoggingManager
