/*
 * Turns the manager's slot calls into BlobRequestQueue requests, each under a request id. Save and
 * delete use the slot's stored request id, and read and conflict resolution use a fresh random
 * UUID. The id listing uses the caller's token. Results reach the caller's callback through the
 * queue. Apart from the queue, the class holds only its scope. LogEvents gets every request's
 * start and end and writes one debug line for each.
 */
package com.netflix.nfgsdk.internal.cloudsave.service

import android.content.Context
import com.netflix.games.Callback
import com.netflix.games.core.SdkScope
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.api.CloudSaveApi
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.SlotRows
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventRecorder
import com.netflix.nfgsdk.internal.cloudsave.queue.BlobRequestQueue
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Runs OperationQueueManager's requests against the server as the blob store runs them (BlobRequestQueue): over
 * [api], with the slot rows of the database handed to [initialize]. The request events go to the debug log.
 */
internal class CloudSaveClient(
    api: CloudSaveApi,
    context: Context,
    coroutineContext: CoroutineContext,
    private val scope: SdkScope,
) {
    /**
     * The queue reports every request event to LogEvents and runs its work on the given coroutine
     * context.
     */
    private val queue = BlobRequestQueue(LogEvents, context, api, coroutineContext)

    /**
     * This is the only place the queue receives the user agent and the slot rows, wrapped as
     * SlotRows.
     */
    fun initialize(userAgent: UserAgent, db: SlotDatabase) = queue.start(userAgent, SlotRows(db))

    /** Saves the slot's content; a later save queued for it ([hasPendingSave]) follows once this one is done. */
    fun save(slot: Slot, hasPendingSave: Boolean, db: SlotDatabase, callback: Callback<WritePlayerBlobResult>) {
        // The slot's request id is used when it is set. A slot with a null requestUuid gets a new
        // random UUID on every call, so two such saves never share an id.
        queue.writeBlob(slot.requestUuid ?: UUID.randomUUID().toString(), slot.profileGuid, slot.slotId, slot.content, callback)
    }

    fun read(uid: String, key: String, revision: String, db: SlotDatabase, callback: Callback<ReadPlayerBlobResult>) {
        // A read always gets a new id, so reading the same key twice makes two distinct requests.
        queue.readBlob(UUID.randomUUID().toString(), uid, key, callback)
    }

    fun delete(slot: Slot, db: SlotDatabase, callback: Callback<DeletePlayerBlobResult>) {
        // The id is chosen the same way as for save.
        queue.deleteBlob(slot.requestUuid ?: UUID.randomUUID().toString(), slot.profileGuid, slot.slotId, callback)
    }

    fun resolveConflict(
        revision: String,
        uid: String,
        key: String,
        resolution: ConflictResolution,
        db: SlotDatabase,
        callback: Callback<Unit>,
    ) {
        // Each resolution is its own request with a fresh id.
        queue.resolveConflict(UUID.randomUUID().toString(), uid, key, resolution, callback)
    }

    fun getIds(uid: String, token: String, db: SlotDatabase, callback: Callback<List<String>>) {
        // The caller's token becomes the request id, so the start and end log lines carry it.
        queue.listBlobs(token, uid, callback)
    }

    /** Each request's start and end, to the debug log. */
    private object LogEvents : CloudSaveEventRecorder {
        /**
         * The tag shared by every debug line this recorder writes.
         */
        private const val TAG = "nf_cloudsave_client"

        override fun onListStarted(requestId: String) { Log.d(TAG, "getIds $requestId") }

        /**
         * The ids are printed through the list's toString; a failed listing with null ids prints
         * "null".
         */
        override fun onListFinished(requestId: String, status: CloudSaveStatus, ids: List<String>?) { Log.d(TAG, "getIds $requestId: $status $ids") }

        override fun onReadStarted(requestId: String, blobName: String) { Log.d(TAG, "read $requestId $blobName") }

        override fun onReadFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, size: Int?, traceId: String?, message: String?) {
            // size and traceId are accepted but not written to the line.
            Log.d(TAG, "read $requestId $blobName: $status $snapshotId $message")
        }

        /**
         * Only the id and blob name are logged, never the blob bytes.
         */
        override fun onWriteStarted(requestId: String, blobName: String, blob: ByteArray?) { Log.d(TAG, "save $requestId $blobName") }

        override fun onWriteFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, traceId: String?, message: String?) {
            Log.d(TAG, "save $requestId $blobName: $status $snapshotId $message")
        }

        override fun onDeleteStarted(requestId: String, blobName: String) { Log.d(TAG, "delete $requestId $blobName") }

        override fun onDeleteFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, traceId: String?, message: String?) {
            Log.d(TAG, "delete $requestId $blobName: $status $snapshotId $message")
        }

        override fun onResolveStarted(requestId: String, blobName: String, resolution: ConflictResolution) {
            Log.d(TAG, "resolveConflict $requestId $blobName $resolution")
        }

        override fun onResolveFinished(
            requestId: String,
            blobName: String,
            status: CloudSaveStatus,
            resolution: ConflictResolution,
            snapshotId: String?,
            traceId: String?,
            message: String?,
        ) {
            // The resolution appears on both its start line and its end line, so the two can be
            // matched.
            Log.d(TAG, "resolveConflict $requestId $blobName $resolution: $status $snapshotId $message")
        }
    }
}
