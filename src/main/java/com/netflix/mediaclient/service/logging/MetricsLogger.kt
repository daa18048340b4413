package com.netflix.mediaclient.service.logging

/** The metrics logger the user agent's flows are handed is the logging agent. */
typealias MetricsLogger = LoggingAgent
