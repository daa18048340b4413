/*
 * Sends one GraphQL mutation for a cloud save slot and turns the reply into a MutateSlotResponse.
 * A network failure is checked first and reported as NETWORK. Otherwise the typename of the
 * mutateSlot result picks one of four known outcomes: success, conflict, blob name not found or
 * blob name invalid. Any other typename is reported as NETWORK too. Every branch carries the same
 * requestUuid and the trace id read from the reply.
 */
package com.netflix.nfgsdk.internal.cloudsave.slot

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.response.SlotResponses
import com.netflix.nfgsdk.internal.graphql.data.MutateSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalidError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.MutateSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflictError
import com.netflix.nfgsdk.internal.graphql.impl.isNetwork
import com.netflix.nfgsdk.internal.graphql.impl.traceId

/**
 * currentSnapshotId may be null and is handed to the mutation as it is; the fields are all vals,
 * so repeated mutate calls send the same request.
 */
internal class SlotMutator(
    private val slotId: String,
    private val currentSnapshotId: String?,
    private val requestUuid: String,
    private val userAgent: UserAgent,
    private val base64String: String
) {
    suspend fun mutate(): MutateSlotResponse {
        val mutation = MutateSlotMutation(slotId, currentSnapshotId)
        // The base64 payload goes to executeMutation as its own argument, not as a variable of
        // MutateSlotMutation.
        val response = userAgent.graphQLRepository.executeMutation(mutation, null, base64String, requestUuid = requestUuid)
        // Checked before any data is read, so a network failure returns NETWORK without looking at
        // mutateSlot.
        if (response.isNetwork) {
            return SlotResponses.Failures.create(
                slotId,
                requestUuid,
                CloudSaveStatus.NETWORK,
                null,
                null,
                response.traceId(),
            )
        }
        // This is null when the reply has no data or no mutateSlot; its typename is then null too,
        // so it falls to the else branch.
        val data = response.data?.mutateSlot
        val traceId = response.traceId()
        // The result type name of the mutation decides which response is built.
        return when (data?.__typename) {
            // The slot id from the server is preferred, with the requested id as the fallback, and
            // the returned snapshot id is reported as currentSnapshotId.
            MutateSlotSuccess.type.name -> {
                MutateSlotResponse(
                    responseStatus = CloudSaveStatus.OK,
                    slotId = data?.onMutateSlotSuccess?.slotId ?: slotId,
                    currentSnapshotId = data?.onMutateSlotSuccess?.snapshotId,
                    base64String = null,
                    errorDescription = null,
                    requestUuid = requestUuid,
                    remoteTimestamp = null,
                    isMultiDeviceConflict = null,
                    traceId = traceId
                )
            }
            // Reports the server's copy of the slot: its snapshot id, its base64 blob and its
            // timestamp as a string, while keeping the requested slot id.
            SlotConflictError.type.name -> {
                MutateSlotResponse(
                    responseStatus = CloudSaveStatus.SLOT_CONFLICT,
                    slotId = slotId,
                    currentSnapshotId = data?.onSlotConflict?.conflict?.slotSnapshot?.snapshotId,
                    base64String = data?.onSlotConflict?.conflict?.slotSnapshot?.blob?.base64String,
                    errorDescription = null,
                    requestUuid = requestUuid,
                    remoteTimestamp = data?.onSlotConflict?.conflict?.slotSnapshot?.timestamp?.toString(),
                    isMultiDeviceConflict = data?.onSlotConflict?.isMultiDeviceConflict,
                    traceId = traceId
                )
            }
            BlobNameNotFoundError.type.name -> {
                SlotResponses.Failures.create(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.BLOB_NAME_NOT_FOUND,
                    null,
                    null,
                    traceId
                )
            }
            // This is the only failure here that passes a server message, taken from
            // onBlobNameInvalid.
            BlobNameInvalidError.type.name -> {
                SlotResponses.Failures.create(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.BLOB_NAME_INVALID,
                    null,
                    data?.onBlobNameInvalid?.message,
                    traceId
                )
            }
            else -> {
                // An unknown typename, or a null one from missing data, gets the same NETWORK
                // status as a transport failure.
                SlotResponses.Failures.create(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.NETWORK,
                    null,
                    null,
                    traceId
                )
            }
        }
    }
}
