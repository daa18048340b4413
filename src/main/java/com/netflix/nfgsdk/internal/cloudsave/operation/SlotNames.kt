/*
 * Gives the slot table's queries, the fields of Slot, the save result and the delete response the
 * names the upload and delete operations call them by. Nearly every function is a one-line
 * delegation, so two names can reach the same call, for example insert, update, insertSlot and
 * updateSlot all go to upsert. Only findBySnapshot and deleteSnapshot do work of their own: they
 * read all of a profile's rows and match slot and lastSnapshotId in memory. Moving rows between
 * states is handed to SlotSync.moveToState through applyState.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.remote.SaveResult
import com.netflix.nfgsdk.internal.cloudsave.db.SlotConflict
import com.netflix.nfgsdk.internal.cloudsave.request.DeleteSlotResponse

// slot_table's rows and queries (Slot, SlotDaoImpl) and the save result (SaveResult) under the
// names the upload operation calls them by.

internal suspend fun SlotDao.insert(slot: Slot) = upsert(slot)

/**
 * Same call as insert: both go to upsert.
 */
internal suspend fun SlotDao.update(slot: Slot) = upsert(slot)

/**
 * A null slotId yields null without touching the table.
 */
internal suspend fun SlotDao.findByStates(profileGuid: String, slotId: String?, states: List<Int>): Slot? =
    slotId?.let { selectByStatuses(profileGuid, it, states) }

/** The slot's row holding snapshot [snapshotId], if any. */
internal suspend fun SlotDao.findBySnapshot(profileGuid: String, slotId: String?, snapshotId: String?): Slot? =
    selectByPlayer(profileGuid).firstOrNull { it.slotId == slotId && it.lastSnapshotId == snapshotId }

/**
 * Removes only the slot's row in that one state.
 */
internal suspend fun SlotDao.deleteInState(profileGuid: String, slotId: String, state: Int) = deleteWithStatus(profileGuid, slotId, state)

/** Deletes the slot's rows holding snapshot [snapshotId]. */
internal suspend fun SlotDao.deleteSnapshot(profileGuid: String, slotId: String, snapshotId: String?) {
    // Reads every row of the profile and filters here, so the work grows with the profile's row
    // count; a null snapshotId matches rows whose lastSnapshotId is null.
    for (row in selectByPlayer(profileGuid)) {
        // deleteWithStatus takes no snapshot id, so the matching row is removed by its state.
        if (row.slotId == slotId && row.lastSnapshotId == snapshotId) deleteWithStatus(profileGuid, slotId, row.state)
    }
}

/** Moves every row of the slot to [state]. */
internal suspend fun SlotDao.applyState(profileGuid: String, slotId: String, state: Int) =
    SlotSync.moveToState(profileGuid, slotId, state, this)

/**
 * data() and content() return the same field.
 */
internal fun Slot.data(): String? = content

internal fun Slot.content(): String? = content

/**
 * Reads snapshotId, while getVersion below reads lastSnapshotId.
 */
internal fun Slot.snapshotId(): String? = snapshotId

internal fun Slot.identifier(): String? = requestUuid

internal fun Slot.syncState(): Int = state

/**
 * Changes the field on this object only; nothing here writes it to the table.
 */
internal fun Slot.setSyncState(state: Int) {
    this.state = state
}

/** Stamps the slot with [timeMs] (epoch milliseconds) as an ISO-8601 instant. */
internal fun Slot.setUpdatedAt(timeMs: Long) {
    // Instant.toString gives UTC in ISO-8601, for example 0 becomes "1970-01-01T00:00:00Z" and
    // 1500 becomes "1970-01-01T00:00:01.500Z".
    remoteTimestamp = java.time.Instant.ofEpochMilli(timeMs).toString()
}

internal fun SaveResult.status(): CloudSaveStatus = code

internal fun SaveResult.slotName(): String? = slotId

/**
 * serverContent holds the snapshot id the server returned after a save; BlobRequestQueue stores
 * that same field as the REMOTE row's lastSnapshotId.
 */
internal fun SaveResult.snapshotId(): String? = serverContent

internal fun SaveResult.content(): String? = slotContent

internal fun SaveResult.saveFlag(): Boolean? = isValid

/**
 * nestedMessage wins, and responseErrorMsg is used only when it is null; the result is null when
 * both are null.
 */
internal fun SaveResult.message(): String? = nestedMessage ?: responseErrorMsg

/** The status's numeric code as text, as the CL end events carry it. */
internal fun SaveResult.errorCode(): String = code.code.toString()


/**
 * The same code as errorCode() but as an Int, not as text.
 */
internal fun CloudSaveStatus.toError(): Int = code

// ... and the names the delete operation calls them by.

internal suspend fun SlotDao.findSlot(profileGuid: String, slotId: String, snapshotId: String?): Slot? =
    findBySnapshot(profileGuid, slotId, snapshotId)

/**
 * Takes no state, unlike deleteSlotsInState, which removes one state's row.
 */
internal suspend fun SlotDao.deleteSlot(profileGuid: String, slotId: String) = delete(profileGuid, slotId)

internal suspend fun SlotDao.updateSlot(slot: Slot) = upsert(slot)

internal suspend fun SlotDao.insertSlot(slot: Slot) = upsert(slot)

internal suspend fun SlotDao.deleteSlotVersion(profileGuid: String, slotId: String, snapshotId: String?) =
    deleteSnapshot(profileGuid, slotId, snapshotId)

/**
 * Moves the slot's rows to state through applyState; it does not delete them.
 */
internal suspend fun SlotDao.clearSlotState(profileGuid: String, slotId: String, state: Int) = applyState(profileGuid, slotId, state)

internal suspend fun SlotDao.deleteSlotsInState(profileGuid: String, slotId: String, state: Int) = deleteWithStatus(profileGuid, slotId, state)

internal suspend fun SlotDao.getSlotVersion(profileGuid: String, slotId: String, state: Int): String? = selectData(profileGuid, slotId, state)

internal fun Slot.getSlotId(): String = slotId

internal fun Slot.getData(): String? = content

/**
 * Reads lastSnapshotId, not snapshotId.
 */
internal fun Slot.getVersion(): String? = lastSnapshotId

/** The request the row was written by. */
internal fun Slot.getLabel(): String? = requestUuid

internal fun Slot.setState(state: Int) {
    this.state = state
}

/**
 * The conflict's slot(), which SlotOperations treats as the local side.
 */
internal fun SlotConflict.getSlot(): Slot? = slot()

internal fun DeleteSlotResponse.getSlotName(): String = slotId

internal fun DeleteSlotResponse.getVersion(): String? = currentSnapshotId

internal fun DeleteSlotResponse.getStatus(): CloudSaveStatus = responseStatus

/**
 * The request id is requestUuid, while getLabel below returns traceId; Slot.getLabel returns
 * requestUuid instead.
 */
internal fun DeleteSlotResponse.getRequestId(): String = requestUuid

internal fun DeleteSlotResponse.getLabel(): String? = traceId

/**
 * Returns isMultiDeviceConflict as it stands, null included.
 */
internal fun DeleteSlotResponse.isCorrupt(): Boolean? = isMultiDeviceConflict

internal fun DeleteSlotResponse.getErrorMessage(): String? = errorDescription
