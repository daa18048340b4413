/*
 * Gives the slot table's queries, Slot fields and the slot-ids and read replies the names the ids
 * operation calls them by, plus a few status predicates. Each function is a one-line delegation
 * with no state of its own. The predicates decide whether a failed remote call may still be
 * answered from local rows. Row state moves go to operation.SlotSync.moveToState.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithErrors
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.remote.SlotIdsReader
import com.netflix.nfgsdk.internal.cloudsave.remote.ReadSlotResponse

// slot_table's rows and queries and the slot-ids reply under the names the ids operation calls them by.

internal suspend fun SlotDao.getIds(profileGuid: String): List<String> = selectSlotIdsByPlayer(profileGuid)

/**
 * Same query as getIds.
 */
internal suspend fun SlotDao.getAllIds(profileGuid: String): List<String> = selectSlotIdsByPlayer(profileGuid)

/**
 * Only the slots that have a row in that state.
 */
internal suspend fun SlotDao.getIdsWithState(profileGuid: String, state: Int): List<String> =
    selectSlotIdsByPlayerAndStatus(profileGuid, state)

internal suspend fun SlotDao.getSlot(profileGuid: String, slotId: String, state: Int): Slot? = selectByStatus(profileGuid, slotId, state)

internal suspend fun SlotDao.deleteSlot(profileGuid: String, slotId: String, state: Int) = deleteWithStatus(profileGuid, slotId, state)

/**
 * Compares against the ordinal, the form states are stored in.
 */
internal fun Slot.isWaitingUpload(): Boolean = state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal

/**
 * Exceptions from readIds are not caught here.
 */
internal suspend fun SlotIdsReader.execute(): ResultWithErrors<List<String>> = readIds()

internal fun <T> ResultWithErrors<T>.response(): NetflixResult<T> = result

/** The reply's error messages, if any. */
internal fun <T> ResultWithErrors<T>.details(): String? = errors

/** The numeric code a failed result carries. */
internal fun CloudSaveStatus.errorCode(): Int = code

/** Moves every row of the slot to [state]. */
internal suspend fun SlotDao.updateSlotState(profileGuid: String, slotId: String, state: Int) =
    com.netflix.nfgsdk.internal.cloudsave.operation.SlotSync.moveToState(profileGuid, slotId, state, this)

/**
 * Only OK counts; NETWORK and SLOT_CONFLICT are failures here even though canUseLocalData accepts
 * them.
 */
internal fun CloudSaveStatus.isSuccess(): Boolean = this == CloudSaveStatus.OK

/** A failure the slot's local copy can still answer. */
internal fun CloudSaveStatus.canUseLocalData(): Boolean =
    this == CloudSaveStatus.OK || this == CloudSaveStatus.NETWORK || this == CloudSaveStatus.INTERNAL || this == CloudSaveStatus.SLOT_CONFLICT

/**
 * A result without an error maps to OK; otherwise its error code goes through fromCode, so an
 * error coded as NETWORK gives NETWORK.
 */
internal fun CloudSaveStatus.Companion.fromResult(result: NetflixResult<*>): CloudSaveStatus =
    result.error?.let { CloudSaveStatus.fromCode(it.code) } ?: CloudSaveStatus.OK

internal suspend fun SlotDao.insertSlot(slot: Slot) = upsert(slot)

internal suspend fun SlotDao.updateSlot(slot: Slot) = upsert(slot)

internal fun Slot.data(): String? = content

internal fun Slot.metadata(): String? = remoteTimestamp

/**
 * Reads snapshotId, not lastSnapshotId.
 */
internal fun Slot.snapshotId(): String? = snapshotId

internal fun Slot.status(): Int = state

internal fun Slot.profileId(): String = profileGuid

/**
 * Returns slotId.
 */
internal fun Slot.gameId(): String = slotId

internal fun ReadSlotResponse.status(): CloudSaveStatus = status

internal fun ReadSlotResponse.data(): String? = data

internal fun ReadSlotResponse.slot(): String = slotId

/** The server's snapshot is the content read (no separate conflict copy). */
internal fun ReadSlotResponse.slotSame(): Boolean = conflictData == null

/**
 * errorMessage wins, and jsonErrors is used when it is null.
 */
internal fun ReadSlotResponse.message(): String? = errorMessage ?: jsonErrors

internal fun ReadSlotResponse.etag(): String? = etag

/**
 * Same value as etag(); BlobRequestQueue stores a read's etag as the REMOTE row's lastSnapshotId.
 */
internal fun ReadSlotResponse.snapshotId(): String? = etag
