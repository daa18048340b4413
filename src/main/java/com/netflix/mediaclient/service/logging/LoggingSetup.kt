package com.netflix.mediaclient.service.logging

/** Client logging's (re-)initialization: a new game-app platform with the contexts read again. */
object LoggingSetup {
    @JvmStatic
    fun initialize(config: LoggingConfig) {
        LoggerSetup.start(config.context)
    }
}
