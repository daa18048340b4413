package com.netflix.nfgsdk.internal.cloudsave.db

data class Slot(
    val profileGuid: String,
    val slotId: String,
    val content: String?,
    var state: Int,
    val lastSnapshotId: String?,
    val requestUuid: String?,
    var remoteTimestamp: String?
) {
    // No content yet while a local upload is queued or in flight
    fun isPending(): Boolean {
        // State holds a SlotState ordinal, so reordering that enum changes this check.
        return this.content == null && (
            state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal ||
                state == SlotState.LOCAL_IN_FLIGHT.ordinal
            )
    }

    // Last path segment of the snapshot id
    val snapshotId: String?
        get() {
            // An id with no "/" is returned whole; "x/y/z" gives "z".
            return lastSnapshotId?.substringAfterLast("/")
        }
}
