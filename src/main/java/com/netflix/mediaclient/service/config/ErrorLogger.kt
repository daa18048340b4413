package com.netflix.mediaclient.service.config

/** Config errors: logged and reported as config error events (see [NgpSdkConfigStore.logError]). */
internal object ErrorLogger {
    fun logError(msg: String, e: Exception) = NgpSdkConfigStore.logError(msg, e)
}
