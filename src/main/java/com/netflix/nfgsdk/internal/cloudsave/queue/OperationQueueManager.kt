/*
 * Queues cloud-save requests per (uid, key) in RequestQueueDatabase and keeps each request's
 * callback in memory under its token. Then it runs them one at a time. Each public request method
 * calls enqueueAndLaunch, which starts a coroutine that stores the entry under a global mutex and
 * then runs the head entry for that pair under a per-pair mutex. processQueue deletes the entry
 * and its callback before dispatch routes it to CloudSaveClient by operation. initialize must run
 * first, because slotDatabase is lateinit and read by dispatch; it also starts QueueScheduler,
 * which can drive processing through processRequests.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import com.netflix.games.Callback
import com.netflix.games.core.SdkScope
import com.netflix.games.internal.TimeProvider
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.api.CloudSaveApi
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.CallbackStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestQueueDatabase
import com.netflix.nfgsdk.internal.cloudsave.service.CloudSaveClient
import com.netflix.nfgsdk.internal.cloudsave.service.SlotMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class OperationQueueManager(
    gamesId: CloudSaveApi,
    context: Context,
    mainScope: SdkScope,
    override val coroutineContext: CoroutineContext,
) : QueueProcessor, CoroutineScope {

    private val cloudSaveClient =
        CloudSaveClient(gamesId, context, coroutineContext, mainScope)
    private val requestDao = RequestQueueDatabase(context)
    private val callbackStore = CallbackStore()
    private val queueLock = Mutex()
    /**
     * One mutex per (uid, key), created on first use, so different slots proceed in parallel while
     * each slot runs a single head entry at a time.
     */
    private val keyLocks = mutableMapOf<Pair<String, String>, Mutex>()
    /**
     * The scheduler receives this manager as its QueueProcessor, so it can call processRequests.
     */
    private val queueScheduler = QueueScheduler(this, coroutineContext)
    lateinit var userAgent: UserAgent
    lateinit var slotDatabase: SlotDatabase

    private fun enqueueAndLaunch(
        uid: String, key: String, operation: Operation, payload: String?, callback: Any, token: String
    ) {
        // Storing and processing run in the same coroutine, so the entry exists before
        // processQueue peeks. The entry processed is the pair's head, which may be an earlier
        // request rather than this one.
        launch {
            Log.d(TAG, "enqueueAndProceed $key $operation, $token")
            enqueue(uid, key, operation, payload, callback, token)
            processQueue(uid, key)
        }
    }

    private suspend fun enqueue(uid: String, key: String, operation: Operation, payload: String?, callback: Any, token: String) {
        // queueLock keeps inserts and callback registrations from concurrent enqueue calls from
        // interleaving.
        queueLock.withLock {
            val record = RequestEntry(
                uid = uid,
                key = key,
                payload = payload,
                timestamp = TimeProvider.clock.now(),
                token = token,
                operation = operation.ordinal
            )
            requestDao.insert(record)
            // The row goes to the request database and the callback only to CallbackStore.
            // processQueue joins them again by token.
            callbackStore.putCallback(record.token, callback)
            Log.d(
                TAG, "queuing operation $uid, $key, $operation, ${record.token},${record.timestamp}, reqDb.size: ${requestDao.count()} " +
                        "callback.size: ${callbackStore.callbackCount()}}"
            )
        }
    }

    private suspend fun processQueue(uid: String, key: String) {
        val lockKey = Pair(uid, key)
        val lock = keyLocks.getOrPut(lockKey) { Mutex() }
        lock.withLock {
            // Each launched coroutine consumes at most one entry. null here means an earlier run
            // has already consumed the pair's queued entries.
            val op = requestDao.peek(uid, key)
            if(op == null) {
                Log.d(TAG, "no entry to dequeue. $uid $key")
                return
            }

            val token = op.token
            Log.d(
                TAG, "got lock $uid $key, $token, ${op.operation}, reqDb.size: ${requestDao.count()}, " +
                        "callback.size: ${callbackStore.callbackCount()}"
            )
            val callback = callbackStore.getCallback(token)
            // In debug builds a queued request without its callback is treated as a fatal inconsistency.
            if (callback == null && Log.isDebugEnabled()) {
                val count = requestDao.count()
                throw IllegalStateException(
                    "entry present but callback is null $token, $op, ${count}keys: ${callbackStore.callbackKeys()}"
                )
            }
            val slot = SlotMapper.createSlot(uid, key, token, op.timestamp, op.payload)
            Log.d(
                TAG, "processing $uid, $key, $token, callback.size: ${callbackStore.callbackCount()}"
            )
            // Entry and callback are removed before dispatch, so a request that fails in
            // CloudSaveClient is not left queued. The SAVE branch's peek then sees only later
            // requests.
            requestDao.delete(uid, key, token)
            callbackStore.removeCallback(token)
            // In non-debug builds a missing callback is replaced by one that only logs the
            // result's error.
            dispatch(op, slot, callback ?: Callback<Any?> { Log.d(TAG, "no callback for entry $uid, $key, $token: ${it.error}") }, uid, key)
        }

    }


    private suspend fun dispatch(
        op: RequestEntry, slot: Slot, callback: Any?, uid: String, key: String
    ) {
        // Operations are stored as enum ordinals, so reordering Operation would send persisted
        // entries down the wrong branch. An ordinal matching no branch is silently dropped.
        when (op.operation) {
            Operation.SAVE.ordinal -> {
                // Tell the client whether another save for the same slot is still waiting in the queue.
                val next = requestDao.peek(uid, key)
                // Only a SAVE directly behind this one counts. For example, with queue SAVE, SAVE,
                // the first dispatch passes true and the second passes false. With SAVE, READ, the
                // first passes false.
                val hasPendingSave = next != null && next.operation == Operation.SAVE.ordinal
                cloudSaveClient.save(
                    slot,
                    hasPendingSave,
                    slotDatabase,
                    callback as Callback<WritePlayerBlobResult>
                )
            }

            Operation.READ.ordinal -> {
                cloudSaveClient.read(
                    uid,
                    key,
                    slot.revision ?: SlotMapper.defaultRevision(),
                    slotDatabase,
                    callback as Callback<ReadPlayerBlobResult>
                )
            }

            Operation.DELETE.ordinal -> {
                cloudSaveClient.delete(
                    slot,
                    slotDatabase,
                    callback as Callback<DeletePlayerBlobResult>
                )
            }

            Operation.RESOLVE_CONFLICT_LOCAL.ordinal -> {
                cloudSaveClient.resolveConflict(
                    slot.revision ?: SlotMapper.defaultRevision(),
                    uid,
                    key,
                    ConflictResolution.KEEP_LOCAL,
                    slotDatabase,
                    callback as Callback<Unit>
                )
            }

            Operation.RESOLVE_CONFLICT_REMOTE.ordinal -> {
                cloudSaveClient.resolveConflict(
                    slot.revision ?: SlotMapper.defaultRevision(),
                    uid,
                    key,
                    ConflictResolution.KEEP_REMOTE,
                    slotDatabase,
                    callback as Callback<Unit>
                )
            }

            Operation.GET_IDS.ordinal -> {
                // Id lookups go straight through getIds below, so a GET_IDS entry reaching the
                // queue is treated as an error.
                throw IllegalStateException("GetIds should not be in the queue $uid, $key")
            }
        }
    }

    /**
     * Called by QueueScheduler; like enqueueAndLaunch, each call handles only the pair's head
     * entry.
     */
    override suspend fun processRequests(uid: String, key: String) {
        processQueue(uid, key)
    }

    fun clear() {
        // Both stores are emptied without taking queueLock or any key lock.
        requestDao.clear()
        callbackStore.clear()
    }

    fun initialize(metricSnapshot: UserAgent, db: SlotDatabase) {
        userAgent = metricSnapshot
        slotDatabase = db
        cloudSaveClient.initialize(metricSnapshot, db)
        // The scheduler shares this manager's request database and callback store, so entries it
        // finds can be paired with their callbacks.
        queueScheduler.start(metricSnapshot, requestDao, callbackStore)
    }

    fun save(
        token: String, uid: String, key: String, payload: String,
        callback: Callback<WritePlayerBlobResult>,
    ) {
        enqueueAndLaunch(uid, key, Operation.SAVE, payload, callback, token)
    }


    fun read(
        token: String, uid: String, key: String,
        callback: Callback<ReadPlayerBlobResult>,
    ) {
        enqueueAndLaunch(uid, key, Operation.READ, null, callback, token)
    }

    fun delete(
        token: String, uid: String, key: String,
        callback: Callback<DeletePlayerBlobResult>
    ) {
        enqueueAndLaunch(uid, key, Operation.DELETE, null, callback, token)
    }

    fun resolveConflict(
        token: String, uid: String, key: String, conflictResolution: ConflictResolution,
        callback: Callback<Unit>,
    ) {
        // Only KEEP_REMOTE maps to the remote operation; every other ConflictResolution value is
        // queued as keep-local.
        enqueueAndLaunch(
            uid, key,
            if (conflictResolution == ConflictResolution.KEEP_REMOTE) Operation.RESOLVE_CONFLICT_REMOTE else Operation.RESOLVE_CONFLICT_LOCAL,
            null, callback, token
        )
    }

    fun getIds(token: String, uid: String, callback: Callback<List<String>>) {
        // Not queued, so this runs immediately and is not ordered after saves or deletes still
        // waiting for the same uid.
        return cloudSaveClient.getIds(uid, token, slotDatabase, callback)
    }

    companion object {
        private const val TAG = "nf_cloudsave_operationQueueManager"
    }
}
