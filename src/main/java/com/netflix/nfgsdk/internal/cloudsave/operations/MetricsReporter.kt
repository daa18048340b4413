package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotConflict
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.sync.SlotUtils
import java.util.Base64

/** The save operation's slot rows and outcomes. */
internal object MetricsReporter {
    fun statusOf(e: Throwable): CloudSaveStatus = SlotUtils.errorFor(e)

    /** Logs the profile's slot rows after a save. */
    suspend fun refreshSlot(profileGuid: String, dao: SlotDao) = SlotSync.refresh(profileGuid, dao)

    /** The slot being saved: [content] over [lastSnapshotId], in flight. */
    fun createSlot(profileGuid: String, slotId: String, requestId: String, timestamp: String?, content: String, lastSnapshotId: String?): Slot =
        Slot(profileGuid, slotId, content, SlotState.LOCAL_IN_FLIGHT.ordinal, lastSnapshotId, requestId, timestamp)

    /** The snapshot the save builds on. */
    suspend fun loadSlotValue(profileGuid: String, slotId: String, dao: SlotDao): String? =
        com.netflix.nfgsdk.internal.cloudsave.operation.SlotSync.latestSnapshotId(profileGuid, slotId, dao)

    /** The conflict as the game gets it: local and remote content. */
    fun toBlobData(conflict: SlotConflict): Conflict = Conflict(container(conflict.slot()?.content), container(conflict.remote?.content))

    private fun container(base64: String?) = BlobContainer(base64?.let { Base64.getDecoder().decode(it) })
}
