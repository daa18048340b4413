package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotConflict
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteSaveResult




/** The local slot rows an upload reads and writes (slot_table, per profile and slot). */
internal object SlotSync {
    private const val TAG = "nf_cloudsave_slotSync"

    /** The server's copy of the slot as the save result gives it. */
    fun slotFromResult(profileId: String, result: RemoteSaveResult): Slot =
        Slot(profileId, result.slotName().orEmpty(), result.content(), SlotState.REMOTE.ordinal, result.snapshotId(), null, null)

    /** The local content kept beside the server's copy as the local side of a conflict. */
    fun toLocalCopy(profileId: String, slot: Slot): Slot = slot.copy(profileGuid = profileId, state = SlotState.CONFLICT.ordinal)

    suspend fun loadConflict(profileId: String, slotId: String, dao: SlotDao): SlotConflict = SlotConflict(
        dao.selectByStatus(profileId, slotId, SlotState.CONFLICT.ordinal),
        dao.selectByStatus(profileId, slotId, SlotState.REMOTE.ordinal),
    )

    /** The snapshot a save must build on: the one a waiting save was made over, else the last remote one. */
    suspend fun latestSnapshotId(profileId: String, slotId: String, dao: SlotDao): String? =
        dao.selectByStatus(profileId, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)?.lastSnapshotId
            ?: dao.selectByStatus(profileId, slotId, SlotState.REMOTE.ordinal)?.lastSnapshotId

    /** Moves every row of the slot to [state]. */
    suspend fun moveToState(profileId: String, slotId: String, state: Int, dao: SlotDao) {
        for (row in dao.selectByPlayer(profileId)) {
            if (row.slotId == slotId && row.state != state) {
                dao.deleteWithStatus(profileId, slotId, row.state)
                dao.upsert(row.copy(state = state))
            }
        }
    }

    /** Logs the profile's slots still waiting for upload (PendingSlotSync sends them once online). */
    suspend fun syncPending(profileId: String, dao: SlotDao) {
        val pending = dao.selectSlotIdsByPlayerAndStatus(profileId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        Log.d(TAG, "waiting for upload: $pending")
    }
}
