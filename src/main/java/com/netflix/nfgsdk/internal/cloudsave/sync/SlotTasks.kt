/*
 * Pushes a slot's offline changes to the server. UploadSlotTask saves the slot's waiting content,
 * and DeleteSlotTask carries out a delete made offline. Each run checks connectivity first and,
 * when offline, returns before any request or database write, so the pending rows wait for a later
 * run. On success the local rows are brought in line with the server. On any other status the code
 * goes to the ErrorReporter and the rows are left as they are.
 */
package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.games.network.ConnectivityMonitor
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.operation.SlotSync
import com.netflix.nfgsdk.internal.cloudsave.remote.SlotReader
import com.netflix.nfgsdk.internal.cloudsave.remote.SlotSaver
import com.netflix.nfgsdk.internal.cloudsave.reporting.ErrorReporter
import com.netflix.nfgsdk.internal.cloudsave.slot.SlotMutator
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

/**
 * Sends a slot's waiting content as its next snapshot. A conflict with [resolution] KEEP_LOCAL
 * saves it again over the snapshot that won. Once saved, the slot's row is the remote snapshot.
 */
internal class UploadSlotTask(
    private val data: String,
    private val key: String,
    private val slotId: String,
    private val userAgent: UserAgent,
    private val database: SlotDao,
    private val resolution: ConflictResolution,
    private val reporter: ErrorReporter,
    private val connectivity: ConnectivityMonitor,
) {
    suspend fun run() {
        if (!connectivity.isOnline()) return
        // One fresh request id serves both save attempts and becomes the stored row's request id.
        val requestId = CloudSaveUtils.newRequestId()
        var result = SlotSaver(slotId, SlotSync.latestSnapshotId(key, slotId, database), data, requestId, userAgent, requestId).saveSlot()
        // With any other resolution, a conflict is reported as it is. Under KEEP_LOCAL the
        // server's current snapshot is read and the same content is saved over its etag. If that
        // read fails, the conflict result stands and is reported.
        if (result.code == CloudSaveStatus.SLOT_CONFLICT && resolution == ConflictResolution.KEEP_LOCAL) {
            val remote = SlotReader(slotId, userAgent, slotId).readSlot()
            if (remote.status == CloudSaveStatus.OK) {
                result = SlotSaver(slotId, remote.etag, data, requestId, userAgent, requestId).saveSlot()
            }
        }
        if (result.code == CloudSaveStatus.OK) {
            // The REMOTE row is written before the waiting row is removed, so if the upsert
            // throws, the waiting upload is still there for a retry.
            database.upsert(Slot(key, slotId, data, SlotState.REMOTE.ordinal, result.serverContent, requestId, null))
            database.deleteWithStatus(key, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        } else {
            reporter.reportError(result.code, null, slotId)
        }
    }
}

/** Deletes on the server a slot deleted while offline; once gone there, its rows go too. */
internal class DeleteSlotTask(
    private val key: String,
    private val slotId: String,
    private val userAgent: UserAgent,
    private val database: SlotDao,
    private val reporter: ErrorReporter,
    private val data: String,
    private val connectivity: ConnectivityMonitor,
) {
    suspend fun run(tag: String, slot: Slot) {
        if (!connectivity.isOnline()) return
        // The snapshot of the slot's REMOTE row is preferred. The passed row's own snapshot is
        // used only when there is no REMOTE row or that row has none.
        val snapshot = database.selectByStatus(key, slotId, SlotState.REMOTE.ordinal)?.lastSnapshotId ?: slot.lastSnapshotId
        val response = SlotMutator(slotId, snapshot, CloudSaveUtils.newRequestId(), userAgent, data).mutate()
        Log.d(tag, "pending delete of $slotId: ${response.responseStatus}")
        when (response.responseStatus) {
            // BLOB_NAME_NOT_FOUND counts as done: the slot is already gone at the server, so its
            // local rows are dropped instead of being retried.
            CloudSaveStatus.OK, CloudSaveStatus.BLOB_NAME_NOT_FOUND -> database.delete(key, slotId)
            else -> reporter.reportError(response.responseStatus, null, slotId)
        }
    }
}
