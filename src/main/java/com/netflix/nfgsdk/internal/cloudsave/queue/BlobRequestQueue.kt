/*
 * Each public request except listBlobs runs through serial, which picks one Mutex per profile and
 * slot and launches a coroutine in this scope. start has to run first, because the user agent and
 * database are lateinit. A slot's local state is a set of rows keyed by SlotState: REMOTE for the
 * last snapshot known from the server, CONFLICT for refused local content, and
 * LOCAL_OFFLINE_WAITING_UPLOAD for content not yet sent. upload is the one write path, shared by
 * writeBlob, flushPending and resolveConflict. Every request records its end on storage, then
 * hands the result to deliver.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithErrors
import com.netflix.games.api.ApiClient
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.BlobDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.BlobDatabaseImpl
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventLog
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventRecorder
import com.netflix.nfgsdk.internal.cloudsave.listener.CloudSaveListener
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveDbLog
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger
import com.netflix.nfgsdk.internal.cloudsave.operations.CloudSaveOperationManager
import com.netflix.nfgsdk.internal.cloudsave.operations.CloudSaveService
import com.netflix.nfgsdk.internal.cloudsave.remote.SaveResult
import com.netflix.nfgsdk.internal.cloudsave.remote.SlotIdsReader
import com.netflix.nfgsdk.internal.cloudsave.remote.SlotReader
import com.netflix.nfgsdk.internal.cloudsave.remote.SlotSaver
import com.netflix.nfgsdk.internal.cloudsave.slot.SlotMutator
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import java.util.Base64
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs the blob store's requests against the server (SlotReader, SlotSaver, SlotMutator,
 * SlotIdsReader) and keeps the local copy in step: one request at a time per profile and slot, in
 * the order they came. A save carries the snapshot id last seen for the slot; the server refusing
 * it (another device saved since) leaves a conflict: the local content kept as CONFLICT beside the
 * remote snapshot, both reported, until resolveConflict picks one. A save that cannot reach the
 * server is kept as waiting for upload and reported OK; it goes up with the slot's next request, or
 * when the network comes back (CloudSaveOperationManager).
 */
internal class BlobRequestQueue(
    private val storage: CloudSaveEventRecorder,
    private val context: Context,
    private val apiClient: ApiClient,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    /**
     * Reading either field before start throws UninitializedPropertyAccessException inside the
     * launched coroutine.
     */
    private lateinit var userAgent: UserAgent
    private lateinit var db: BlobDatabase
    /**
     * Entries are never removed, so the map grows by one Mutex per distinct profile and slot pair;
     * it is read and written only under synchronized(locks).
     */
    private val locks = mutableMapOf<Pair<String, String>, Mutex>()

    /** Uploads the saves still waiting once the network comes back, for the signed-in account's profiles. */
    private var pendingSync: CloudSaveOperationManager? = null

    /**
     * Calling start again reuses the existing manager but calls setup again.
     */
    fun start(userAgent: UserAgent, db: BlobDatabase) {
        this.userAgent = userAgent
        this.db = db
        // If storage is not a CloudSaveEventLog, the method stops here: no slot-table log listener
        // and no pending-upload manager are set.
        val log = (storage as? CloudSaveEventLog)?.log ?: return
        CloudSaveDbLog.listener = log
        if (db !is BlobDatabaseImpl) return
        // Every call to this object goes to log through delegation; it only gives log the listener
        // type the manager takes.
        val listener = object : CloudSaveListener, CloudSaveLogger by log {}
        val sync = pendingSync ?: CloudSaveOperationManager(listener, context, coroutineContext, CloudSaveService(context))
        pendingSync = sync
        sync.setup(userAgent, db.slots)
    }

    /**
     * Cancels the scope's job; a request launched after this, or still waiting for its lock, never
     * runs its block, so its callback is never called.
     */
    fun shutdown() = cancel()

    /**
     * Returns at once, while the block runs later; two blocks for the same slot never overlap, and
     * different slots run in parallel.
     */
    private fun serial(profileGuid: String, slotId: String, block: suspend () -> Unit) {
        // getOrPut runs under the map's monitor, so concurrent callers for one key share a single
        // Mutex.
        val lock = synchronized(locks) { locks.getOrPut(profileGuid to slotId) { Mutex() } }
        launch { lock.withLock { block() } }
    }

    /**
     * CloudSaveDispatch describes this delivery as happening on the main thread.
     */
    private fun <T> deliver(callback: Callback<T>, result: NetflixResult<T>) =
        CloudSaveUtils.deliverResult { callback.onResult(result) }

    /**
     * null gives a container holding null; text that is not Base64 makes the decoder throw
     * IllegalArgumentException.
     */
    private fun container(base64: String?) = BlobContainer(base64?.let { Base64.getDecoder().decode(it) })

    private fun conflictOf(local: Slot, remote: Slot?) = Conflict(container(local.content), container(remote?.content))

    /** Sends [content] as the slot's next snapshot; the outcome is also kept locally. */
    private suspend fun upload(requestId: String, profileGuid: String, slotId: String, content: String, expected: String?): SaveResult {
        // A network exception becomes a null result, which is handled below like NETWORK.
        val result = try {
            SlotSaver(slotId, expected, content, requestId, userAgent, requestId).saveSlot()
        } catch (e: ApolloNetworkException) {
            Log.w(TAG, "save of $slotId kept for upload: $e")
            null
        }
        when (result?.code) {
            CloudSaveStatus.OK -> {
                // The server's new id, serverContent, becomes the REMOTE row's snapshot id; the
                // waiting row is dropped because its content now lives on the server.
                db.put(Slot(profileGuid, slotId, content, SlotState.REMOTE.ordinal, result.serverContent, requestId, null))
                db.remove(profileGuid, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD)
            }
            CloudSaveStatus.SLOT_CONFLICT -> {
                // The snapshot that won is read back whole to stand beside the local content.
                val remote = try {
                    // If this read fails, the REMOTE row stays as it was, and the conflict shows
                    // the last remote content known here.
                    SlotReader(slotId, userAgent, slotId).readSlot()
                } catch (e: ApolloNetworkException) {
                    Log.w(TAG, "read of $slotId after conflict failed: $e")
                    null
                }
                if (remote?.status == CloudSaveStatus.OK) {
                    db.put(Slot(profileGuid, slotId, remote.data, SlotState.REMOTE.ordinal, remote.etag, requestId, remote.timestamp))
                }
                // The CONFLICT row keeps expected, the snapshot the refused content was built on.
                db.put(Slot(profileGuid, slotId, content, SlotState.CONFLICT.ordinal, expected, requestId, null))
                // Dropping the waiting row keeps flushPending from sending refused content again.
                db.remove(profileGuid, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD)
            }
            // The row keeps expected, so a retry still builds on that snapshot; for example,
            // offline over s1 gives a waiting row over s1, and the next writeBlob sends over s1
            // again.
            null, CloudSaveStatus.NETWORK ->
                db.put(Slot(profileGuid, slotId, content, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal, expected, requestId, null))
            else -> Unit
        }
        // The offline case is returned as OK; any other failure status is returned as it is, with
        // nothing stored.
        return result?.takeIf { it.code != CloudSaveStatus.NETWORK }
            ?: SaveResult(CloudSaveStatus.OK, profileGuid, null, content, null, requestId, null, null, null)
    }

    /** A save still waiting for upload goes up before the slot's next request. */
    private suspend fun flushPending(requestId: String, profileGuid: String, slotId: String) {
        // With no waiting row or null content there is nothing to send; the result is ignored, so
        // a conflict caused here is picked up by the caller's next CONFLICT check.
        val pending = db.slot(profileGuid, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD) ?: return
        upload(requestId, profileGuid, slotId, pending.content ?: return, pending.lastSnapshotId)
    }

    /**
     * While a CONFLICT row exists, new writes are refused with that conflict and never reach the
     * server.
     */
    fun writeBlob(requestId: String, profileGuid: String, slotId: String, blob: String?, callback: Callback<WritePlayerBlobResult>) =
        serial(profileGuid, slotId) {
            db.slot(profileGuid, slotId, SlotState.CONFLICT)?.let { local ->
                storage.onWriteFinished(requestId, slotId, CloudSaveStatus.SLOT_CONFLICT, local.lastSnapshotId, null, null)
                return@serial deliver(callback, NetflixResult.withData(WritePlayerBlobResult(conflictOf(local, db.slot(profileGuid, slotId, SlotState.REMOTE)))))
            }
            // A waiting row's base wins over REMOTE's; for example, with a waiting row over s1 and
            // REMOTE at s2, the save goes over s1.
            val expected = db.slot(profileGuid, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD)?.lastSnapshotId
                ?: db.slot(profileGuid, slotId, SlotState.REMOTE)?.lastSnapshotId
            val result = upload(requestId, profileGuid, slotId, blob!!, expected)
            // serverContent is logged as the end's snapshot id.
            storage.onWriteFinished(requestId, slotId, result.code, result.serverContent, null, result.responseErrorMsg)
            deliver(
                callback,
                when (result.code) {
                    CloudSaveStatus.OK -> NetflixResult.withData(WritePlayerBlobResult(null))
                    // upload has just stored the CONFLICT row on this path, so the lookup finds
                    // it.
                    CloudSaveStatus.SLOT_CONFLICT -> NetflixResult.withData(
                        WritePlayerBlobResult(conflictOf(db.slot(profileGuid, slotId, SlotState.CONFLICT)!!, db.slot(profileGuid, slotId, SlotState.REMOTE))),
                    )
                    else -> NetflixResult.withError(result.code.code, result.nestedMessage ?: result.responseErrorMsg)
                },
            )
        }

    fun readBlob(requestId: String, profileGuid: String, slotId: String, callback: Callback<ReadPlayerBlobResult>) =
        serial(profileGuid, slotId) {
            // Sending waiting content first means the read reflects that upload, and any conflict
            // it causes is reported just below.
            flushPending(requestId, profileGuid, slotId)
            db.slot(profileGuid, slotId, SlotState.CONFLICT)?.let { local ->
                val remote = db.slot(profileGuid, slotId, SlotState.REMOTE)
                storage.onReadFinished(requestId, slotId, CloudSaveStatus.SLOT_CONFLICT, remote?.lastSnapshotId, null, null, null)
                return@serial deliver(callback, NetflixResult.withData(ReadPlayerBlobResult(null, conflictOf(local, remote))))
            }
            val read = try {
                SlotReader(slotId, userAgent, slotId).readSlot()
            } catch (e: ApolloNetworkException) {
                null
            }
            // Only a successful read refreshes REMOTE; on any failure the old row stays.
            if (read?.status == CloudSaveStatus.OK) {
                db.put(Slot(profileGuid, slotId, read.data, SlotState.REMOTE.ordinal, read.etag, requestId, read.timestamp))
            }
            // Offline, the slot reads as last saved or read here.
            val local = db.slot(profileGuid, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD) ?: db.slot(profileGuid, slotId, SlotState.REMOTE)
            // A read status other than NETWORK decides the result, errors included; a missing or
            // NETWORK read gives OK if a local row exists. For example, offline with a waiting row
            // returns OK and that row's content.
            val status = read?.status?.takeIf { it != CloudSaveStatus.NETWORK } ?: if (local != null) CloudSaveStatus.OK else CloudSaveStatus.NETWORK
            // The length is that of the Base64 text, not of the decoded bytes.
            storage.onReadFinished(requestId, slotId, status, local?.lastSnapshotId, local?.content?.length, null, read?.errorMessage ?: read?.jsonErrors)
            deliver(
                callback,
                if (status == CloudSaveStatus.OK) NetflixResult.withData(ReadPlayerBlobResult(container(local?.content), null))
                else NetflixResult.withError(status.code, read?.errorMessage ?: read?.jsonErrors),
            )
        }

    fun resolveConflict(requestId: String, profileGuid: String, slotId: String, resolution: ConflictResolution, callback: Callback<Unit>) =
        serial(profileGuid, slotId) {
            val local = db.slot(profileGuid, slotId, SlotState.CONFLICT)
            val remote = db.slot(profileGuid, slotId, SlotState.REMOTE)
            val status = when {
                local == null -> CloudSaveStatus.BLOB_NAME_NOT_FOUND
                resolution == ConflictResolution.KEEP_REMOTE -> CloudSaveStatus.OK
                // Kept local: saved over the remote snapshot it conflicted with.
                else -> upload(requestId, profileGuid, slotId, local.content!!, remote?.lastSnapshotId).code
            }
            // With KEEP_LOCAL offline, upload reports OK and stores a waiting row, so the CONFLICT
            // row is dropped and the content waits for upload over the remote snapshot. A repeated
            // SLOT_CONFLICT keeps a CONFLICT row.
            if (status == CloudSaveStatus.OK) db.remove(profileGuid, slotId, SlotState.CONFLICT)
            // The snapshot id logged is the REMOTE one read before any upload.
            storage.onResolveFinished(requestId, slotId, status, resolution, remote?.lastSnapshotId, null, null)
            deliver(callback, if (status == CloudSaveStatus.OK) NetflixResult.withData(Unit) else NetflixResult.withError(status.code))
        }

    fun deleteBlob(requestId: String, profileGuid: String, slotId: String, callback: Callback<DeletePlayerBlobResult>) =
        serial(profileGuid, slotId) {
            val remote = db.slot(profileGuid, slotId, SlotState.REMOTE)
            val response = try {
                // Builds on the REMOTE row's snapshot only; a waiting row's base is not used here.
                SlotMutator(slotId, remote?.lastSnapshotId, requestId, userAgent, "").mutate()
            } catch (e: ApolloNetworkException) {
                Log.w(TAG, "delete of $slotId failed: $e")
                // Unlike a save, a delete that cannot reach the server fails with NETWORK, and the
                // local rows stay untouched.
                storage.onDeleteFinished(requestId, slotId, CloudSaveStatus.NETWORK, remote?.lastSnapshotId, null, null)
                return@serial deliver(callback, NetflixResult.withError(CloudSaveStatus.NETWORK.code))
            }
            if (response.responseStatus == CloudSaveStatus.OK) {
                // On success every state's row goes, CONFLICT and waiting rows included.
                for (state in SlotState.entries) db.remove(profileGuid, slotId, state)
            }
            storage.onDeleteFinished(requestId, slotId, response.responseStatus, response.currentSnapshotId, response.traceId, response.errorDescription)
            deliver(
                callback,
                if (response.responseStatus == CloudSaveStatus.OK) NetflixResult.withData(DeletePlayerBlobResult(null))
                else NetflixResult.withError(response.responseStatus.code, response.errorDescription),
            )
        }

    /** The slots on the server and those only saved here so far. */
    fun listBlobs(requestId: String, profileGuid: String, callback: Callback<List<String>>) = launch {
        // Runs without serial, so it holds no slot lock and can overlap any slot's request.
        val remote = try {
            SlotIdsReader(userAgent, requestId).readIds()
        } catch (e: ApolloNetworkException) {
            Log.w(TAG, "list of slots failed: $e")
            ResultWithErrors(NetflixResult.withError<List<String>>(CloudSaveStatus.NETWORK.code), null)
        }
        // Server ids plus the ids still waiting for upload, without duplicates; for example
        // ["a","b"] and ["b","c"] give ["a","b","c"]. If the server call failed, ids is null and
        // the local ids are not returned.
        val ids = remote.result.data?.let { it + db.slotIds(profileGuid, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD) }?.distinct()
        // Falls back to NETWORK when the failed result carries no error code.
        val status = if (ids != null) CloudSaveStatus.OK else CloudSaveStatus.fromCode(remote.result.error?.code ?: CloudSaveStatus.NETWORK.code)
        storage.onListFinished(requestId, status, ids)
        deliver(callback, if (ids != null) NetflixResult.withData(ids) else NetflixResult.withError(remote.result.error!!))
    }

    companion object {
        private const val TAG = "nf_cloudsave_queue"
    }
}
