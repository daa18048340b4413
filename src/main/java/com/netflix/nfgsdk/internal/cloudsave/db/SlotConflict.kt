package com.netflix.nfgsdk.internal.cloudsave.db

/** The two sides of a slot in conflict: the local content kept as CONFLICT and the remote snapshot. */
internal class SlotConflict(private val local: Slot?, val remote: Slot?) {
    fun slot(): Slot? = local
}
