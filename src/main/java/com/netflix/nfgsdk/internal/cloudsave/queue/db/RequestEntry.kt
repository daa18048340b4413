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
) {
    /** A request OperationQueueManager queues: [uid]'s slot [key], its content, time, id and QueueOperation ordinal. */
    constructor(uid: String, key: String, payload: String?, timestamp: Long, token: String, operation: Int) :
        this(0, uid, key, payload, timestamp, token, operation)

    val token: String get() = requestUuid

    val timestamp: Long get() = localSystemTimeMs

    val payload: String? get() = base64Content

    val operation: Int get() = type
}
