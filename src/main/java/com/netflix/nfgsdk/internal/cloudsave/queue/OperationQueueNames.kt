package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.queue.db.CallbackStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueueDao
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueueStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestQueueDatabase
import com.netflix.mediaclient.service.user.UserAgent

/* The request database, the callback store and the replay queue under the names OperationQueueManager uses. */

/** A queued request's kind, stored by ordinal. */
typealias Operation = QueueOperation

/** Replays the requests left queued by an earlier process (RequestQueue), for the manager as its processor. */
typealias QueueScheduler = RequestQueue

fun RequestQueue.start(userAgent: UserAgent, dao: QueueDao, store: QueueStore) = initialize(userAgent, dao, store)

/** The snapshot the slot row was built on. */
internal val Slot.revision: String? get() = lastSnapshotId

internal suspend fun RequestQueueDatabase.insert(entry: RequestEntry) = addEntry(entry)

/** The oldest request queued for [uid]'s slot [key], or null. */
internal suspend fun RequestQueueDatabase.peek(uid: String, key: String): RequestEntry? =
    getMetrics().firstOrNull { it.profileGuid == uid && it.slotId == key }?.let { findEntry(it.profileGuid, it.requestUuid) }

internal suspend fun RequestQueueDatabase.delete(uid: String, key: String, token: String) = deleteEntry(uid, key, token)

internal suspend fun CallbackStore.putCallback(token: String, callback: Any) = put(token, callback)

internal suspend fun CallbackStore.getCallback(token: String): Any? = get(token)

internal suspend fun CallbackStore.removeCallback(token: String): Any? = remove(token)

internal suspend fun CallbackStore.callbackKeys(): Set<String?> = keys()
