package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.connectivity.ConnectivityMonitor
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.listener.CloudSaveListener
import com.netflix.nfgsdk.internal.cloudsave.remote.SlotSaver
import com.netflix.nfgsdk.internal.cloudsave.sync.PendingSlotSync
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils

// The cloud-save operations under the names the sync manager runs them by.

internal typealias DeleteSlotOperation = com.netflix.nfgsdk.internal.cloudsave.operation.OperationDeleteSlot

internal fun <T> com.netflix.games.RequestResult<T>.toResult(): NetflixResult<T> = result

internal typealias SlotSaveOperation = OperationSaveSlot

internal typealias SlotReadOperation = ReadSlotOperation

internal typealias SlotIdsOperation = IdSync

internal suspend fun IdSync.execute(): NetflixResult<List<String>> = update()

internal typealias PendingEventSync = PendingSlotSync

internal suspend fun PendingSlotSync.sync() = syncAll()

/** Where the manager's callbacks are delivered (the main thread) and the label of a request that has none. */
internal object CloudSaveDispatch {
    fun defaultLabel(): String = CloudSaveUtils.newRequestId()

    fun dispatchCallback(block: () -> Unit) = CloudSaveUtils.deliverResult(block)
}

internal fun DebugUtils.isDebug(): Boolean = isDebugBuild()

/** The profiles holding a slot waiting for upload. */
internal suspend fun SlotDao.pendingProfileGuids(): List<String> =
    selectSlotIdsByStatus(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)

/** The request the row was written by. */
internal fun Slot.label(): String? = requestUuid

internal fun Slot.profileGuid(): String = profileGuid

internal fun Slot.slotId(): String = slotId

/**
 * Ends a slot's conflict: KEEP_REMOTE drops the local side; KEEP_LOCAL saves it over the remote
 * snapshot it conflicted with, and once saved that is the slot's remote snapshot.
 */
internal class ConflictResolveOperation(
    private val label: String,
    private val profileGuid: String,
    private val slotId: String,
    private val userAgent: UserAgent,
    private val db: SlotDao,
    private val resolution: ConflictResolution,
    private val listener: CloudSaveListener,
    private val connectivity: ConnectivityMonitor,
) {
    suspend fun execute(): NetflixResult<Unit> {
        val local = db.selectByStatus(profileGuid, slotId, SlotState.CONFLICT.ordinal)
        val remote = db.selectByStatus(profileGuid, slotId, SlotState.REMOTE.ordinal)
        val status = when {
            local == null -> CloudSaveStatus.BLOB_NAME_NOT_FOUND
            resolution == ConflictResolution.KEEP_REMOTE -> CloudSaveStatus.OK
            !connectivity.isOnline() -> CloudSaveStatus.NETWORK
            else -> {
                val content = local.content.orEmpty()
                val result = SlotSaver(slotId, remote?.lastSnapshotId, content, label, userAgent, label).saveSlot()
                if (result.code == CloudSaveStatus.OK) {
                    db.upsert(Slot(profileGuid, slotId, content, SlotState.REMOTE.ordinal, result.serverContent, label, null))
                }
                result.code
            }
        }
        if (status == CloudSaveStatus.OK) db.deleteWithStatus(profileGuid, slotId, SlotState.CONFLICT.ordinal)
        listener.onResolve(label, slotId, status, resolution, null, null, null)
        return if (status == CloudSaveStatus.OK) NetflixResult.withData(Unit) else NetflixResult.withError(status.code)
    }
}
