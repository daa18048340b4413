package com.netflix.nfgsdk.internal.cloudsave.util

/** Fresh ids that tie a call's start event to its end event. */
object CorrelationId {
    fun generate(): String = CloudSaveUtils.newRequestId()
}
