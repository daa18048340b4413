/*
 * Declares the suspend storage operations for request entries keyed by profile, slot and request
 * uuid, plus a default insert that numbers each entry before upserting it.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

internal interface RequestDao {
    // Assigns the next sequential id before storing the entry.
    suspend fun insert(entry: RequestEntry) {
        // If the highest stored id is 41, the entry gets 42; the id is written into the caller's
        // entry object itself.
        val nextId = maxSequentialId() + 1
        entry.sequentialId = nextId
        upsert(entry)
    }

    suspend fun findEntry(
        profileGuid: String,
        requestUuid: String,
    ): RequestEntry?

    suspend fun deleteEntry(
        profileGuid: String,
        slotId: String,
        requestUuid: String,
    )

    suspend fun upsert(entry: RequestEntry)

    suspend fun count(): Int

    suspend fun maxSequentialId(): Long

    suspend fun getAllKeys(): List<RequestEntryKeyFields>
}
