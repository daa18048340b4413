package com.netflix.mediaclient.service.logging

/** Handled-exception logging ([LoggingUtils.logHandledException]) under its placeholder names. */
object getMetrics {
    @JvmStatic
    fun set(throwable: Throwable) = LoggingUtils.logHandledException(throwable)
}
