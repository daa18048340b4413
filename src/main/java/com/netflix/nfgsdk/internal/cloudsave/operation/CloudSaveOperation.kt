/*
 * Uploads one local save slot to the cloud and brings the local slot table in line with the
 * server's answer, leaving subclasses to shape the outcome through buildResult. upload logs the
 * slot, sends an UploadRequest carrying the latest known snapshot id, and hands the
 * RemoteSaveResult to handleResult, which inserts, deletes or re-states SlotDao rows according to
 * the returned status. saveSlot is used for statuses handleResult does not name: it can mark the
 * slot as waiting for upload, then updates it and asks SlotSync to sync pending slots. Constructor
 * values reach subclasses through both property getters and helper functions.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.internal.TimeSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotConflict
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SyncState
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteSaveResult
import com.netflix.nfgsdk.internal.cloudsave.remote.UploadRequest
import com.netflix.nfgsdk.internal.cloudsave.reporting.StatusReporter

/**
 * Subclasses fix the result type T by implementing buildResult, and every return from handleResult
 * goes through it.
 */
internal abstract class CloudSaveOperation<T>(
    private val tag: String,
    private val profileId: String,
    private val slotId: String,
    private val reporter: StatusReporter,
    private val agent: UserAgent,
    private val dao: SlotDao
) {
    protected val userAgent: UserAgent get() = agent

    protected val logTag: String get() = tag

    protected val statusReporter: StatusReporter get() = reporter

    protected val currentSlotId: String get() = slotId

    protected val currentProfileId: String get() = profileId

    protected val slotDao: SlotDao get() = dao

    // The same parts under the names the save operation reads them by.
    protected fun metricsLogger(): StatusReporter = reporter

    protected fun userId(): String = tag

    protected fun slotKey(): String = profileId

    protected fun slotMessage(): String = slotId

    protected fun database(): SlotDao = dao

    /**
     * writeSlot and uploadSlot forward their arguments to saveSlot and upload unchanged, so both
     * can throw DatabaseException.
     */
    @Throws(DatabaseException::class)
    protected suspend fun writeSlot(slot: Slot, markWaiting: Boolean) = saveSlot(slot, markWaiting)

    @Throws(DatabaseException::class)
    protected suspend fun uploadSlot(msg: String, slot: Slot): NetflixResult<T> = upload(msg, slot)

    protected fun logStatus(tag: String, status: CloudSaveStatus, name: String, content: String?, errorCode: String?) =
        msg(tag, status, name, content, errorCode)

    /**
     * Defaults let most callers pass only status, name and content; the conflict path also fills
     * conflict and save, and the rejection paths pass message.
     */
    abstract fun buildResult(
        status: CloudSaveStatus,
        name: String?,
        content: String?,
        conflict: SlotConflict? = null,
        save: Boolean? = null,
        message: String? = null,
        errorCode: String? = null
    ): NetflixResult<T>

    // Brings the local slot table in line with the server's answer and builds the result.
    @Throws(DatabaseException::class)
    private suspend fun handleResult(slot: Slot, result: RemoteSaveResult): NetflixResult<T> {
        // found is true when the returned snapshot is already stored, or else when a row for the
        // returned slot name is in a local sync state; later branches use it to decide whether
        // rows are removed.
        var found = dao.findBySnapshot(profileId, result.slotName(), result.snapshotId()) != null
        if (!found) {
            found = dao.findByStates(profileId, result.slotName(), SyncState.localStates()) != null
        }
        when (result.status()) {
            CloudSaveStatus.OK -> {
                if (found) {
                    // The existing REMOTE row for this slot is dropped so the row built from the
                    // server answer takes its place.
                    dao.deleteInState(profileId, slotId, SyncState.REMOTE.ordinal)
                }
                dao.insert(SlotSync.slotFromResult(profileId, result))
                return buildResult(
                    CloudSaveStatus.OK,
                    result.slotName(),
                    result.content(),
                    errorCode = result.errorCode()
                )
            }
            CloudSaveStatus.SLOT_CONFLICT -> {
                dao.insert(SlotSync.slotFromResult(profileId, result))
                // Without a local copy the conflict is reported as NETWORK, not SLOT_CONFLICT,
                // after the server copy has been stored.
                if (!found) {
                    return buildResult(
                        CloudSaveStatus.NETWORK,
                        result.slotName(),
                        result.content(),
                        save = result.saveFlag(),
                        errorCode = result.errorCode()
                    )
                }
                // With a local copy, the returned snapshot row is replaced by a local copy of the
                // uploaded slot, and the conflict is read back from the table so the result
                // carries the stored slot's content.
                dao.deleteSnapshot(profileId, slotId, result.snapshotId())
                dao.insert(SlotSync.toLocalCopy(profileId, slot))
                val conflict = SlotSync.loadConflict(profileId, slotId, dao)
                return buildResult(
                    result.status(),
                    slotId,
                    conflict.slot()?.content(),
                    conflict,
                    result.saveFlag(),
                    errorCode = result.errorCode()
                )
            }
            CloudSaveStatus.BLOB_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.BLOB_LIMIT_EXCEEDED,
            CloudSaveStatus.PLAYER_NOT_SELECTED,
            CloudSaveStatus.BLOB_NAME_INVALID -> {
                // applyState is called with the in-flight state, then this slot is stored as
                // waiting for upload; the server's message is passed through to the result.
                dao.applyState(profileId, slotId, SyncState.LOCAL_IN_FLIGHT.ordinal)
                slot.setSyncState(SyncState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                dao.update(slot)
                return buildResult(
                    result.status(),
                    result.slotName(),
                    result.content(),
                    null,
                    null,
                    result.message(),
                    result.errorCode()
                )
            }
            CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                if (found) {
                    dao.deleteSnapshot(profileId, slotId, result.snapshotId())
                }
                // The slot is set to REMOTE, after its snapshot row is removed if a local copy was
                // found.
                dao.applyState(profileId, slotId, SyncState.REMOTE.ordinal)
                return buildResult(
                    result.status(),
                    result.slotName(),
                    result.content(),
                    null,
                    null,
                    result.message(),
                    result.errorCode()
                )
            }
            else -> {
                // Any other status is reported and the slot is saved as waiting for upload, yet
                // the method still returns OK below with no content.
                reporter.report(result.status(), null, tag)
                saveSlot(slot, true)
            }
        }
        return buildResult(CloudSaveStatus.OK, slotId, null, errorCode = result.errorCode())
    }

    @Throws(DatabaseException::class)
    suspend fun saveSlot(slot: Slot, markWaiting: Boolean) {
        if (markWaiting) {
            slot.setUpdatedAt(TimeSource.clock.now())
            slot.setSyncState(SyncState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }
        // The REMOTE row is removed before the update, and syncPending then runs over the whole
        // profile, not just this slot.
        dao.deleteInState(profileId, slotId, SyncState.REMOTE.ordinal)
        dao.update(slot)
        SlotSync.syncPending(profileId, dao)
    }

    @Throws(DatabaseException::class)
    suspend fun upload(msg: String, slot: Slot): NetflixResult<T> {
        // Sent with the upload so the server can compare it against its newest snapshot.
        val latestSnapshotId = SlotSync.latestSnapshotId(profileId, slotId, dao)
        // At most the first 10 characters of the content, for the log line.
        val content = slot.data()?.substring(0, minOf(slot.data()!!.length, 10))

        val data = "${slot.identifier()}, ${slot.syncState()}, ${slot.snapshotId()} LatestSnapshotId:$latestSnapshotId, content: $content"
        Log.d(msg, data)

        // Precondition: data and snapshotId are non-null; a null throws before any request is
        // made.
        val name = slot.data()!!
        val metadata = slot.snapshotId()!!
        val saveIdentifier = slot.identifier()
        val result = UploadRequest(slotId, latestSnapshotId, name, metadata, agent, saveIdentifier).execute()

        return handleResult(slot, result)
    }

    companion object {
        @JvmStatic
        fun msg(tag: String, status: CloudSaveStatus, name: String, content: String?, errorCode: String?) {
            // Writes one debug line and has no other effect.
            Log.d(tag, "sendResponse: $name, $content, $errorCode, ${status.name}, ")
        }
    }
}
