package com.netflix.nfgsdk.internal.cloudsave.db


/** The slot sync state under the name the cloud-save operations use; stored by ordinal. */
internal typealias SyncState = SlotState

internal fun SlotState.Companion.fromValue(value: Int): SlotState? = fromOrdinal(value)

// slot_table's queries (SlotDaoImpl) under the names DatabaseManagerImpl calls them by.

internal suspend fun SlotDao.insertSlot(slot: Slot) = upsert(slot)

internal suspend fun SlotDao.getAllSlots(): List<Slot> = selectAll()

internal suspend fun SlotDao.getSlotsForProfile(profileGuid: String): List<Slot> = selectByPlayer(profileGuid)

internal suspend fun SlotDao.getSlot(profileGuid: String, slotId: String, requestUuid: String): Slot? =
    selectByData(profileGuid, slotId, requestUuid)

internal suspend fun SlotDao.getSlotsByIds(profileGuid: String, slotId: String, states: List<Int>): Slot? =
    selectByStatuses(profileGuid, slotId, states)

internal suspend fun SlotDao.getSlotByState(profileGuid: String, slotId: String, state: Int): Slot? =
    selectByStatus(profileGuid, slotId, state)

/** The profiles holding a slot in [state]. */
internal suspend fun SlotDao.getSlotIdsByState(state: Int): List<String> = selectSlotIdsByStatus(state)

internal suspend fun SlotDao.getSlotIdsForProfile(profileGuid: String): List<String> = selectSlotIdsByPlayer(profileGuid)

internal suspend fun SlotDao.getSlotIdsForProfileAndState(profileGuid: String, state: Int): List<String> =
    selectSlotIdsByPlayerAndStatus(profileGuid, state)

internal suspend fun SlotDao.getSnapshotId(profileGuid: String, slotId: String, state: Int): String? =
    selectData(profileGuid, slotId, state)

/** Deletes the slot's rows in every state but [state]. */
internal suspend fun SlotDao.deleteOtherStates(profileGuid: String, slotId: String, state: Int) =
    updateStatus(profileGuid, slotId, state)

internal suspend fun SlotDao.deleteSlotByState(profileGuid: String, slotId: String, state: Int) =
    deleteWithStatus(profileGuid, slotId, state)

/** Deletes the slot's row written by request [requestUuid]. */
internal suspend fun SlotDao.deleteSlot(profileGuid: String, slotId: String, requestUuid: String) =
    updateData(profileGuid, slotId, requestUuid)

internal suspend fun SlotDao.deleteSlots(profileGuid: String, slotId: String) = delete(profileGuid, slotId)

