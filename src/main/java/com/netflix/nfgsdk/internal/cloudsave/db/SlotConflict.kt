package com.netflix.nfgsdk.internal.cloudsave.db

/** The two sides of a slot in conflict: the local content kept as CONFLICT and the remote snapshot. */
internal class SlotConflict(private val local: Slot?, val remote: Slot?) {
    fun slot(): Slot? = local

    companion object {
        /** A conflict handed to the game must hold its local side. */
        fun verify(conflict: SlotConflict) = check(conflict.local != null) { "conflict without a local slot" }
    }
}
