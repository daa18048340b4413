package com.netflix.nfgsdk.internal.cloudsave.sync

import androidx.room.util.performInTransactionSuspending
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDaoImpl
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState

// slot_table's rows and queries under the names the pending-slot sync calls them by.

internal suspend fun SlotDao.findSlot(profileGuid: String, slotId: String, state: Int): Slot? = selectByStatus(profileGuid, slotId, state)

internal suspend fun SlotDao.slotIdsInState(profileGuid: String, state: Int): List<String> =
    selectSlotIdsByPlayerAndStatus(profileGuid, state)

internal suspend fun SlotDao.purgeConflict(profileGuid: String, slotId: String) =
    deleteWithStatus(profileGuid, slotId, SlotState.CONFLICT.ordinal)

internal suspend fun SlotDao.updateSlot(slot: Slot) = upsert(slot)

/** Runs [block] in one transaction of the slot database. */
internal suspend fun <T> SlotDao.withTransaction(block: suspend SlotDao.() -> T): T =
    (this as? SlotDaoImpl)?.let { dao -> performInTransactionSuspending(dao.database) { dao.block() } } ?: block()

internal fun Slot.name(): String = slotId

internal fun Slot.slotId(): String = slotId

internal fun Slot.data(): String? = content

/** A delete made offline: kept as a local row with no content until it reaches the server. */
internal fun Slot.isPendingDelete(): Boolean = isPending()
