package com.netflix.nfgsdk.internal.cloudsave.model

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

/**
 * Result of reading one slot: the remote snapshot's id (etag), timestamp and content, or the
 * status and messages of the failure.
 */
data class SlotResult(
    val status: CloudSaveStatus,
    val profileGuid: String,
    val etag: String?,
    val timestamp: String?,
    val errorMessage: String?,
    val slotId: String,
    val data: String?,
    val conflictData: String?,
    val jsonErrors: String?,
)
