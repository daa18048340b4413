package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotConflict
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.request.DeleteSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.sync.SlotUtils
import java.util.Base64

/** The delete operation's slot rows and outcomes. */
internal object SlotOperations {
    /** The conflict as the game gets it: local and remote content. */
    fun toBlobInfo(snapshot: SlotConflict): Conflict =
        Conflict(container(snapshot.slot()?.content), container(snapshot.remote?.content))

    private fun container(base64: String?) = BlobContainer(base64?.let { Base64.getDecoder().decode(it) })

    /** No player was selected: nothing to reconcile locally. */
    fun isTerminal(status: CloudSaveStatus): Boolean = status == CloudSaveStatus.PLAYER_NOT_SELECTED

    /** The server's copy of the slot as the delete response gives it. */
    fun slotFromResponse(profileId: String, response: DeleteSlotResponse): Slot = Slot(
        profileId, response.slotId, response.base64String, SlotState.REMOTE.ordinal, response.currentSnapshotId, response.requestUuid, response.remoteTimestamp,
    )

    /** The local side kept beside the server's copy. */
    fun remoteCopy(profileId: String, slot: Slot): Slot = SlotSync.toLocalCopy(profileId, slot)

    suspend fun loadSnapshot(profileId: String, slotId: String, dao: SlotDao): SlotConflict = SlotSync.loadConflict(profileId, slotId, dao)

    suspend fun syncSlots(profileId: String, dao: SlotDao) = SlotSync.syncPending(profileId, dao)

    /** The slot being deleted (no content) over [lastSnapshotId], in flight. */
    fun createSlot(profileId: String, slotId: String, requestId: String, timestamp: String?, content: String?, lastSnapshotId: String?): Slot =
        Slot(profileId, slotId, content, SlotState.LOCAL_IN_FLIGHT.ordinal, lastSnapshotId, requestId, timestamp)

    fun statusFromException(e: Throwable): CloudSaveStatus = SlotUtils.errorFor(e)
}
