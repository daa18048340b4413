/*
 * Holds the result of one slot mutation: a status, the slot and snapshot ids, the request id, and
 * nullable conflict, error and trace details.
 */
package com.netflix.nfgsdk.internal.cloudsave.slot

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

internal data class MutateSlotResponse(
    val responseStatus: CloudSaveStatus,
    val slotId: String,
    val currentSnapshotId: String?,
    val base64String: String?,
    val errorDescription: String?,
    val requestUuid: String,
    val remoteTimestamp: String?,
    val isMultiDeviceConflict: Boolean?,
    val traceId: String?,
)
