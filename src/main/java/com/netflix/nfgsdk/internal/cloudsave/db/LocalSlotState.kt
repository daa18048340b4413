package com.netflix.nfgsdk.internal.cloudsave.db

import com.netflix.mediaclient.Log

/** The slot state under the name the read operation uses; stored by ordinal. */
internal typealias SlotStatus = SlotState

/**
 * A slot as held here: [stored] the local row (waiting for upload, in flight or in conflict) and
 * [remote] the last remote snapshot.
 */
internal class LocalSlotState(private val stored: Slot?, private val remote: Slot?) {
    fun storedSlot(): Slot? = stored

    fun hasLocalSlot(): Boolean = stored != null

    fun currentSlot(): Slot? = stored ?: remote

    /** The local row still has to reach the server. */
    fun needsSync(): Boolean = stored?.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal

    /** The local row is a conflict, or was made over another snapshot than the remote one. */
    fun isConflict(): Boolean = stored != null &&
        (stored.state == SlotState.CONFLICT.ordinal || (remote != null && stored.lastSnapshotId != remote.lastSnapshotId))

    /** The slot the game reads: the local row when it holds content, else the remote snapshot. */
    fun resolvedSlot(): Slot? = stored?.takeIf { it.content != null } ?: remote

    fun log(tag: String) = Log.d(tag, "local: ${stored?.slotId}/${stored?.state}/${stored?.lastSnapshotId}, remote: ${remote?.lastSnapshotId}")
}
