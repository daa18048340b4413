/*
 * Builds the MutateSlotResponse that callers return when a slot mutation fails. It keeps the slot,
 * request id, status, content, error text and trace id, and every server-side field stays null.
 */
package com.netflix.nfgsdk.internal.cloudsave.response

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.slot.MutateSlotResponse

/** Builders of slot-mutation responses. */
internal object SlotResponses {
    /**
     * create is the only builder; callers pass the failure's status and error text as they got
     * them.
     */
    object Failures {
        /** A failed mutation of [slotId]: no snapshot, timestamp or conflict flag. */
        fun create(
            slotId: String,
            requestUuid: String,
            status: CloudSaveStatus,
            base64String: String?,
            errorDescription: String?,
            traceId: String?,
        ): MutateSlotResponse = MutateSlotResponse(
            responseStatus = status,
            slotId = slotId,
            currentSnapshotId = null,
            base64String = base64String,
            errorDescription = errorDescription,
            requestUuid = requestUuid,
            remoteTimestamp = null,
            isMultiDeviceConflict = null,
            traceId = traceId,
        )
    }
}
