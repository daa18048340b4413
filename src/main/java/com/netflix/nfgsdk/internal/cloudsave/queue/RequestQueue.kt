/*
 * Replays cloud-save requests that are persisted through a QueueDao but have no pending result
 * registered in the QueueStore. Callers must call initialize first, because it sets the lateinit
 * collaborators, registers a profile-change listener and runs a first flush. A flush only proceeds
 * while the current profile has a guid and is activated. It then runs in a coroutine on the
 * supplied context, comparing the row count with the callback count and skipping when the rows are
 * not more numerous. Otherwise each row without a pending result goes to store.runOperation with a
 * logging callback, and client.flushSlot is launched for that row's profile and slot.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueueDao
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueueStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.QueuedRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing CoroutineScope with the injected context means every launch below runs on that
 * context.
 */
class RequestQueue constructor(
    private val client: CloudSaveClient,
    override val coroutineContext: CoroutineContext
) : CoroutineScope {

    /**
     * dao and store can only be set through initialize, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dao: QueueDao
        private set
    lateinit var store: QueueStore
        private set
    lateinit var userAgent: UserAgent

    /**
     * The fields are assigned before the listener is added and the first flush runs, because
     * triggerFlush reads all three.
     */
    fun initialize(userAgent: UserAgent, dao: QueueDao, store: QueueStore) {
        this.userAgent = userAgent
        this.dao = dao
        this.store = store

        // A flush is attempted on every profile change, whatever the success flag says.
        userAgent.addListener(object : SimpleUserStatusListener() {
            override fun onProfileChange(success: Boolean) {
                triggerFlush("onProfileChange")
            }
        })

        triggerFlush("onPlatformInit")
    }

    private fun triggerFlush(reason: String) {
        // A missing guid or an inactive profile ends the flush before any coroutine is launched.
        if (userAgent.currentProfileGuid == null || !userAgent.isCurrentProfileActivated) {
            Log.log(
                TAG,
                "triggerFlush $reason - Skip, currentProfile not active"
            )
            return
        }

        launch {
            val dbSize = dao.count()
            val callbacksSize = store.callbackCount()
            Log.log(
                TAG,
                "triggerFlush reason: $reason, db.size:$dbSize, callbacks.size:$callbacksSize"
            )
            // Every queued request already has a pending callback
            if (dbSize <= callbacksSize) {
                // Only the counts are compared, not the keys: with 3 rows and 3 callbacks it
                // returns here, but with 3 rows and 2 callbacks every row is scanned below.
                return@launch
            }

            val existingRequests = dao.getAll()
            existingRequests.forEach { req ->

                val callback = store.getPendingResult(req.key)
                // Rows whose key already has a pending result are left alone.
                if (callback == null) {
                    // handleRequest runs inside this coroutine, and then flushSlot is launched as
                    // a child coroutine, so the loop moves on without waiting for it.
                    handleRequest(this@RequestQueue, req)
                    launch {
                        client.flushSlot(req.profileGuid, req.slotId)
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "nf_cloudsave_requestQueueFlush"
        /**
         * Matches the stored Int code against QueueOperation ordinals, so reordering the enum
         * changes which branch stored rows take. A code that matches no ordinal does nothing,
         * because this when has no else.
         */
        private suspend fun handleRequest(queue: RequestQueue, request: QueuedRequest) {
            when (request.operation) {
                QueueOperation.SAVE.ordinal -> {
                        queue.store.runOperation(request.key) { result ->
                            logSaveResult(
                                request.profileGuid,
                                request.slotId,
                                request.key,
                                result
                            )
                        }
                }
                QueueOperation.READ.ordinal -> {
                        queue.store.runOperation(request.key) { result ->
                            logReadResult(
                                request.profileGuid,
                                request.slotId,
                                request.key,
                                result
                            )
                        }
                }
                QueueOperation.DELETE.ordinal -> {
                        queue.store.runOperation(request.key) { result ->
                            logDeleteResult(
                                request.profileGuid,
                                request.slotId,
                                request.key,
                                result
                            )
                        }
                }
                // The local and remote conflict resolutions share logResolveResult, so their log
                // lines look the same.
                QueueOperation.RESOLVE_CONFLICT_LOCAL.ordinal -> {
                        queue.store.runOperation(request.key) { result ->
                            logResolveResult(
                                request.profileGuid,
                                request.slotId,
                                request.key,
                                result
                            )
                        }
                }
                QueueOperation.RESOLVE_CONFLICT_REMOTE.ordinal -> {
                        queue.store.runOperation(request.key) { result ->
                            logResolveResult(
                                request.profileGuid,
                                request.slotId,
                                request.key,
                                result
                            )
                        }
                }
                QueueOperation.GET_IDS.ordinal -> {
                    // The exception leaves the flush coroutine, so any remaining rows in that
                    // flush are not handled.
                    throw IllegalStateException("GetIds should not be in the queue ${request.profileGuid}, ${request.slotId}, ${request.key}")
                }
            }
        }

        /**
         * Each log helper records only result.error together with the identifiers that trace the
         * row.
         */
        private fun logSaveResult(
            profileGuid: String,
            slotId: String,
            key: String,
            result: NetflixResult<*>
        ) {
            Log.log(
                TAG,
                "pending saveSlot req result:${result.error}, $profileGuid, $slotId, $key"
            )
        }

        private fun logReadResult(
            profileGuid: String,
            slotId: String,
            key: String,
            result: NetflixResult<*>
        ) {
            Log.log(
                TAG,
                "pending readSlot req result:${result.error}, $profileGuid, $slotId, $key"
            )
        }

        private fun logDeleteResult(
            profileGuid: String,
            slotId: String,
            key: String,
            result: NetflixResult<*>
        ) {
            Log.log(
                TAG,
                "pending deleteSlot req result:${result.error}, $profileGuid, $slotId, $key"
            )
        }

        private fun logResolveResult(
            profileGuid: String,
            slotId: String,
            key: String,
            result: NetflixResult<*>
        ) {
            Log.log(
                TAG,
                "pending resolveConflict result:${result.error}, $profileGuid, $slotId, $key"
            )
        }
    }
}
