package com.netflix.nfgsdk.internal.cloudsave.util

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveDbLog
import kotlin.math.min

// slot_table's rows and queries (Slot, SlotDaoImpl) under the names the slot helpers (Metrics) call them by.

internal val Slot.data: String? get() = content

/** The snapshot the row holds (its etag at the server). */
internal val Slot.etag: String? get() = lastSnapshotId

internal val Slot.timestamp: String? get() = remoteTimestamp

internal fun Slot.copy(timestamp: String?): Slot = copy(remoteTimestamp = timestamp)

/** The states a slot still being saved is held in: in flight or waiting for upload. */
internal fun SlotState.Companion.activeStates(): List<Int> = localStates()

internal suspend fun SlotDao.findSlot(profileGuid: String, slotId: String, state: Int): Slot? = selectByStatus(profileGuid, slotId, state)

/** The snapshot id of the slot's row in [state], if any. */
internal suspend fun SlotDao.findByState(profileGuid: String, slotId: String, state: Int): String? = selectData(profileGuid, slotId, state)

internal suspend fun SlotDao.findConflicts(profileGuid: String, slotId: String, states: List<Int>): Slot? =
    selectByStatuses(profileGuid, slotId, states)

/** The profile's rows, one debug line each (as the slot store's printDb writes them). */
internal suspend fun SlotDao.insert(profileGuid: String) {
    for (slot in selectByPlayer(profileGuid)) {
        Log.debug(
            "nf_cloudsave_db",
            "slotId:${slot.slotId}, state:${SlotState.fromOrdinal(slot.state)}, requestId:${slot.requestUuid} content:${
                slot.content?.let { it.substring(0, min(it.length, 10)) } ?: ""
            }(${slot.content?.length}), snapshotId:${slot.snapshotId}, remoteTimestamp: ${slot.remoteTimestamp}"
        )
    }
}

/** The rows of the profile (of every profile when null) to the cloud-save CL log's slot summary (the slot store's logToCl). */
internal suspend fun SlotDao.upload(profileGuid: String?) {
    val slots = if (profileGuid == null) selectAll() else selectByPlayer(profileGuid)
    CloudSaveDbLog.listener?.onSlotIds(slots)
}
