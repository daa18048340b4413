package com.netflix.mediaclient.service.logging

/** Connects the error log to the enablement that decides whether its errors reach client logging. */
object ErrorLoggingRegistry {
    @JvmStatic
    fun register(errorLog: ErrorLog, enablement: ErrorLoggingEnablement) {
        errorLog.enablement = enablement
    }
}
