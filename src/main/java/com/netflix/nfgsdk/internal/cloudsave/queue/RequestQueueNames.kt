package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueueDao
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueueStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueuedRequest

/* The request database, a queued request and the callback store as RequestQueue reads them. */

internal suspend fun QueueDao.count(): Int = countEntries()

/** Every queued request, oldest first. */
internal suspend fun QueueDao.getAll(): List<QueuedRequest> = getMetrics()

/** The request id: the key its callback is kept under. */
internal val QueuedRequest.key: String get() = requestUuid

/** The request's QueueOperation ordinal. */
internal val QueuedRequest.operation: Int get() = type

internal suspend fun QueueStore.callbackCount(): Int = size()

internal suspend fun QueueStore.getPendingResult(key: String): Any? = get(key)

/** Takes over the request [key]: [onResult] becomes its callback, so its result reaches it when its slot's queue runs it. */
internal suspend fun QueueStore.runOperation(key: String, onResult: (NetflixResult<*>) -> Unit) =
    put(key, Callback<Any?> { onResult(it) })
