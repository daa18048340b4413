/*
 * Deletes one cloud-save slot for an account by first recording the deletion in the local slot
 * repository and then, when online, sending a delete request whose returned status decides how
 * local rows are pruned. execute is the entry point: it syncs, reads the REMOTE version, builds
 * the slot and hands it to deleteSlot, which picks the offline or online path. handleResponse maps
 * each server status onto repository changes. Every reply passes through sendResponse, which
 * reports metrics and wraps the outcome. Exceptions are caught in execute, and any whose status is
 * not DISK_ACCESS still yields OK to the caller.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.OperationResult
import com.netflix.games.network.ConnectivityMonitor
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotRepository
import com.netflix.nfgsdk.internal.cloudsave.db.SlotSnapshot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.metrics.CloudSaveMetrics
import com.netflix.nfgsdk.internal.cloudsave.request.DeleteSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.request.DeleteSlotResponse

/**
 * Runs one delete for one account and slot; with transformed set to true, sendResponse skips the
 * metric report but still logs.
 */
internal class OperationDeleteSlot(private val accountId: String,
                                   private val slotId: String,
                                   private val agent: UserAgent,
                                   private val repository: SlotRepository,
                                   private val metricsReporter: CloudSaveMetrics,
                                   private val operationId: String,
                                   private val transformed: Boolean = false,
                                   private val connectivity: ConnectivityMonitor) {
    /**
     * Builds the caller's result: OK and SLOT_CONFLICT become data, with blob info only when a
     * snapshot is given, and every other status becomes an error carrying incomingRequestIdLocal.
     * For example, sendResponse(OK, null) on the offline path gives DeletePlayerBlobResult(null)
     * with a null request id.
     */
    private fun sendResponse(metricError: CloudSaveStatus, requestId: String?, snapshot: SlotSnapshot? = null, corruptData: Boolean? = null, decryptionErrorMessage: String? = null, incomingRequestIdLocal: String? = null): OperationResult<DeletePlayerBlobResult> {
        if (!transformed) metricsReporter.reportResult(operationId, slotId, metricError, corruptData, decryptionErrorMessage, requestId)
        Log.debug("nf_cloudsave_OperationDeleteSlot", "sendResponse: $accountId, $slotId, $operationId, ${metricError.name}")

        val result: NetflixResult<DeletePlayerBlobResult> = when (metricError) {
            CloudSaveStatus.OK, CloudSaveStatus.SLOT_CONFLICT -> if (snapshot != null) NetflixResult.withData(DeletePlayerBlobResult(SlotOperations.toBlobInfo(snapshot))) else NetflixResult.withData(DeletePlayerBlobResult(null))
            else -> NetflixResult.withError(metricError.toError(), incomingRequestIdLocal)
        }
        return OperationResult(result, requestId)
    }

    // Applies the server's answer to the local slot records and builds the reply
    private suspend fun handleResponse(slot: Slot, response: DeleteSlotResponse): OperationResult<DeletePlayerBlobResult> {
        // Looked up before any repository change, because the SLOT_CONFLICT branch writes the
        // response's slot first and would otherwise find its own write.
        val hasLocalRecord = repository.findSlot(accountId, response.getSlotName(), response.getVersion()) != null
        // Terminal statuses return without touching any local rows.
        if (SlotOperations.isTerminal(response.getStatus())) {
            return sendResponse(response.getStatus(), response.getRequestId())
        }
        when (response.getStatus()) {
            CloudSaveStatus.OK, CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                // The server no longer holds the blob, so the slot's local rows are removed and
                // the caller sees OK.
                repository.deleteSlot(accountId, slotId)
                return sendResponse(CloudSaveStatus.OK, response.getRequestId(), decryptionErrorMessage = response.getLabel())
            }
            CloudSaveStatus.SLOT_CONFLICT -> {
                repository.updateSlot(SlotOperations.slotFromResponse(accountId, response))
                // If no local row existed for the reported version, the conflict is answered as
                // NETWORK.
                if (!hasLocalRecord) {
                    return sendResponse(CloudSaveStatus.NETWORK, response.getRequestId())
                }
                // The conflicting version row is dropped and a remote copy of the requested slot
                // is written, so the snapshot loaded next reflects both changes.
                repository.deleteSlotVersion(accountId, slotId, response.getVersion())
                repository.updateSlot(SlotOperations.remoteCopy(accountId, slot))
                val snapshot = SlotOperations.loadSnapshot(accountId, slotId, repository)
                return sendResponse(response.getStatus(), response.getRequestId(), snapshot, response.isCorrupt(), snapshot.getSlot()?.getLabel())
            }
            CloudSaveStatus.BLOB_NAME_INVALID -> {
                if (hasLocalRecord) {
                    repository.deleteSlotVersion(accountId, slotId, response.getVersion())
                }
                // Runs whether or not a local record existed.
                repository.clearSlotState(accountId, slotId, SlotState.REMOTE.ordinal)
                return sendResponse(response.getStatus(), response.getRequestId(), incomingRequestIdLocal = response.getErrorMessage())
            }
            CloudSaveStatus.INTERNAL -> {
                if (hasLocalRecord) {
                    repository.deleteSlotVersion(accountId, slotId, response.getVersion())
                }
                return sendResponse(response.getStatus(), response.getRequestId())
            }
            CloudSaveStatus.NETWORK -> {
                // A NETWORK status from the server is handled like being offline: the deletion is
                // queued for upload, and the caller gets OK with slotId in place of a request id.
                storeLocalDeletion(slot, true)
                return sendResponse(CloudSaveStatus.OK, slotId)
            }
            else -> {
                if (hasLocalRecord) {
                    repository.deleteSlotVersion(accountId, slotId, response.getVersion())
                }
                return sendResponse(response.getStatus(), response.getRequestId())
            }
        }
    }

    // Stores the deletion locally; when offline the slot waits for upload
    private suspend fun storeLocalDeletion(slot: Slot, offline: Boolean) {
        // REMOTE-state rows are removed before the deletion row is inserted, which is why execute
        // reads the REMOTE version beforehand.
        repository.deleteSlotsInState(accountId, slotId, SlotState.REMOTE.ordinal)
        if (offline) {
            // Offline, the row is marked as waiting for upload; online, it keeps the state that
            // createSlot gave it.
            slot.setState(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }
        repository.insertSlot(slot)
        SlotOperations.syncSlots(accountId, repository)
    }

    private suspend fun deleteSlot(slot: Slot): OperationResult<DeletePlayerBlobResult> {
        // Connectivity is sampled once, so the same value chooses both the stored state and the
        // path taken.
        val offline = !connectivity.isOnline()
        storeLocalDeletion(slot, offline)
        val result = if (offline) {
            sendResponse(CloudSaveStatus.OK, null)
        } else {
            handleOnlineDeleteRequest("nf_cloudsave_OperationDeleteSlot", slot)
        }
        // Syncs again after the server's reply has changed local rows.
        SlotOperations.syncSlots(accountId, repository)
        return result
    }

    suspend fun execute(): OperationResult<DeletePlayerBlobResult> {
        Log.debug("nf_cloudsave_OperationDeleteSlot", "$accountId, $slotId, $operationId")
        SlotOperations.syncSlots(accountId, repository)
        // The version comes from the REMOTE row and may be null when none exists.
        val version = repository.getSlotVersion(accountId, slotId, SlotState.REMOTE.ordinal)
        val slot = SlotOperations.createSlot(accountId, slotId, operationId, null, null, version)

        val status = try {
            // Success returns straight from inside try; only a thrown exception reaches the status
            // handling below.
            return deleteSlot(slot)
        } catch (e: Exception) {
            val error = SlotOperations.statusFromException(e)
            metricsReporter.reportError(error, e, operationId)
            // Network and internal failures keep the deletion locally for a later upload
            if (error == CloudSaveStatus.NETWORK || error == CloudSaveStatus.INTERNAL) {
                storeLocalDeletion(slot, true)
            }
            error
        }
        // Any caught status other than DISK_ACCESS, such as NETWORK after the deletion was queued,
        // is reported to the caller as OK; DISK_ACCESS becomes an error with no snapshot.
        if (status != CloudSaveStatus.DISK_ACCESS) {
            return sendResponse(CloudSaveStatus.OK, null)
        }
        return sendResponse(status, null, null)
    }

    suspend fun handleOnlineDeleteRequest(tag: String, slot: Slot): OperationResult<DeletePlayerBlobResult> {
        // The REMOTE version read before storeLocalDeletion removed the REMOTE rows.
        val version = slot.getVersion()

        Log.debug(tag, "handleOnlineDeleteRequest $accountId, ${slot.getSlotId()}, $operationId, $version")
        // The version is passed twice; the non-null assertion throws when no REMOTE version
        // existed, and when called through execute that exception reaches its catch.
        val response = DeleteSlotRequest(slotId, version, slot.getVersion()!!, agent, slot.getData()).execute()
        return handleResponse(slot, response)
    }

    companion object
}
