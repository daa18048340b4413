package com.netflix.nfgsdk.internal.cloudsave.queue.db

/**
 * Equality includes sequentialId, which defaults to 0 and can be reassigned.
 */
data class RequestEntry(
    var sequentialId: Long = 0,
    val profileGuid: String,
    val slotId:String,
    val base64Content: String?,
    val localSystemTimeMs: Long,
    val requestUuid: String,
    val type: Int
)
