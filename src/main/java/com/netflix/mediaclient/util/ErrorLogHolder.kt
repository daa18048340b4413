package com.netflix.mediaclient.util

import com.netflix.mediaclient.service.logging.ErrorLog

/** Hands out the process's error log. */
object ErrorLogHolder {
    @JvmStatic
    fun get(): ErrorLog = ErrorLog
}
