package com.netflix.mediaclient.service.logging

/** Says whether errors are reported to client logging (besides the local log). */
fun interface ErrorLoggingEnablement {
    fun isErrorLoggingEnabled(): Boolean
}
