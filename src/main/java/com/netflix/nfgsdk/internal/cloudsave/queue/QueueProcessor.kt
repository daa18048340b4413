package com.netflix.nfgsdk.internal.cloudsave.queue

/** Runs the queued requests of one profile's slot, in their order (what RequestQueue hands a slot's replay to). */
interface QueueProcessor {
    suspend fun processRequests(uid: String, key: String)
}

/** The processor under the name RequestQueue calls it by. */
typealias CloudSaveClient = QueueProcessor

internal suspend fun QueueProcessor.flushSlot(profileGuid: String, slotId: String) = processRequests(profileGuid, slotId)
