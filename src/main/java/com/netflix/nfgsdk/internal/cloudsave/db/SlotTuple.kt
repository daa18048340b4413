/*
 * Pairs a local and a remote copy of one cloud-save slot, either of which may be null, and answers
 * questions about them: whether both exist, whether an upload or conflict is outstanding, whether
 * there is content, and which copy to use. Equality and hashing use both copies. logSlots and the
 * static set write debug lines showing at most ten characters of each copy's content.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import com.netflix.mediaclient.Log
import kotlin.math.min

class SlotTuple(
    val local: Slot?, // local copy of the slot
    val remote: Slot? // remote copy of the slot
) {
    fun bothPresent(): Boolean {
        return local != null && remote != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SlotTuple) {
            return false
        }
        val tuple = other as SlotTuple?
        if (local != tuple!!.local) {
            return false
        }
        if (remote != tuple.remote) {
            return false
        }
        return true
    }

    fun logSlots(tag: String) {
        // Content of 4 characters is logged whole, while content of 25 characters is cut to its
        // first 10.
        val localData = local?.content?.substring(0, min(local.content!!.length, 10))
        val remoteData = remote?.content?.substring(0, min(remote.content!!.length, 10))
        // Identity comes from the local copy and falls back to the remote one when local is null.
        val profileGuid = local?.profileGuid ?: remote?.profileGuid
        val slotId = local?.slotId ?: remote?.slotId

        val localRequest = local?.requestUuid
        val remoteRequest = remote?.requestUuid

        Log.d(tag, "slotTuple(local)  $profileGuid, $slotId, $localRequest, snapshotId: ${local?.snapshotId}, data: $localData")
        Log.d(tag, "slotTuple(remote) $profileGuid, $slotId, $remoteRequest, snapshotId: ${remote?.snapshotId}, data: $remoteData")
    }

    fun hasUploadOrConflict(): Boolean {
        return local?.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal ||
            local?.state == SlotState.CONFLICT.ordinal
    }

    override fun hashCode(): Int {
        // Combines both hashes with the multiplier 31 and uses 0 for a null copy, so it agrees
        // with equals.
        val result = local?.hashCode() ?: 0
        return 31 * result + (remote?.hashCode() ?: 0)
    }

    /**
     * A remote copy's content is never checked, so a null local with a present remote counts as
     * having content.
     */
    fun hasNoContent(): Boolean {
        return (local == null && remote == null) || (
            local != null && local.content == null
            )
    }

    // Prefers the local slot unless it is still pending upload
    fun activeSlot(): Slot? {
        // A local slot is skipped only while it is pending, and then remote is returned even if it
        // is null.
        if (local != null && !local.isPending()) {
            return local
        } else {
            return remote
        }
    }

    override fun toString(): String {
        return "SlotTuple(local=$local, remote=$remote)"
    }

    companion object {
        @JvmStatic
        fun set(tuple: SlotTuple) {
            tuple.logSlots(SET_TUPLE)
        }

        private const val SET_TUPLE = "nf_cloudsave_SlotTuple"
    }
}
