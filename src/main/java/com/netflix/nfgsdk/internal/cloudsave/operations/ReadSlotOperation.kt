/*
 * Reads a player's cloud save slot for one game, preferring the server copy and falling back to
 * the stored local slot. execute tidies stored slots, then either goes straight to offlineResult
 * when offline or after an exception, or calls readOnline. readOnline sends a ReadSlotRequest,
 * writes the outcome into the SlotDao, reloads the local state and resolves it, sending it through
 * conflict handling when a local slot exists. Every returned result is built by resolveResult,
 * which also reports the read and tidies slots again. The database is the shared state, so each
 * step reloads it instead of reusing earlier values.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.connectivity.ConnectivityMonitor
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.LocalSlotState
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotStatus
import com.netflix.nfgsdk.internal.cloudsave.remote.ReadSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.remote.ReadSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.reporting.CloudSaveReporter

/**
 * Holds the identifiers for one read; requestId ties the server request, error reports and read
 * report together.
 */
class ReadSlotOperation(
    private val profileId: String,
    private val gameId: String,
    private val userAgent: UserAgent,
    private val database: SlotDao,
    private val reporter: CloudSaveReporter,
    private val requestId: String,
    private val connectivity: ConnectivityMonitor
) {
    /**
     * Being offline, or any exception thrown while reading online, becomes a status; a thrown
     * exception is reported as an error first, and offlineResult then decides whether local data
     * may answer.
     */
    suspend fun execute(): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "$profileId, $gameId, $requestId")
        SlotHelpers.cleanUpSlots(profileId, database)

        try {
            if (!connectivity.isConnected()) {
                return offlineResult(CloudSaveStatus.NETWORK)
            }
            return readOnline()
        } catch (e: Exception) {
            Log.e(TAG, "OperationReadSlot exception $e")
            val errorStatus = SlotHelpers.statusFromException(e)
            reporter.reportError(errorStatus, e, requestId)

            return offlineResult(errorStatus)
        }
    }

    private suspend fun readOnline(): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "doOnlineRead")
        // Captured before the request so handleReadConflict can compare the local snapshot id with
        // the one the server returns.
        val snapshotIdBeforeRead = SlotHelpers.getSnapshotId(profileId, gameId, database)
        val response = ReadSlotRequest(
            gameId,
            userAgent,
            requestId
        ).execute()

        // Only OK and BLOB_NAME_NOT_FOUND write to the database; any other status leaves the
        // stored slot untouched and goes on to resolveResult.
        when {
            response.status() == CloudSaveStatus.OK ||
                response.status() == CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                if (SlotHelpers.shouldSkipLocalUpdate(response.status())) {
                    // keep the local slot as it is
                } else if (response.data() != null) {
                    // Update the local slot with the data received.
                    database.insertSlot(
                        SlotHelpers.toSlot(profileId, response)
                    )
                } else {
                    // No data received: mark the local slot as remote.
                    database.updateStatus(profileId, gameId, SlotStatus.REMOTE.ordinal)
                }
            }
            else -> {}
        }

        Log.d(TAG, "onlineReadResponse " +
            "slot: ${response.slot()}  status: ${response.status()}")

        // Reloaded after the writes above so the decision sees the updated state; a successful
        // read with a local slot present goes through conflict handling.
        val localSlot = SlotHelpers.loadLocalSlot(profileId, gameId, database)
        return when {
            (response.status() == CloudSaveStatus.OK ||
                response.status() == CloudSaveStatus.BLOB_NAME_NOT_FOUND) &&
                localSlot.hasLocalSlot() ->
                    handleReadConflict(response, localSlot, snapshotIdBeforeRead)
            else -> resolveResult(response.status(), localSlot, response.slotSame(),
                response.message(), response.etag())
        }
    }

    /**
     * A null slot still yields a successful result, with null data and metadata in the container.
     */
    private fun resultFromSlot(slot: Slot?) = NetflixResult.withData(
        ReadPlayerBlobResult(
            Base64BlobContainer(
                slot?.data(),
                slot?.metadata(),
            ),
            null
        )
    )

    /**
     * If loading the stored slot throws, that exception's status replaces the given one and an
     * empty local state is resolved; statuses that cannot use local data also get an empty state.
     */
    private suspend fun offlineResult(metric: CloudSaveStatus): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "getOfflineResult $metric")

        if (metric.canUseLocalData()) {
            val localSlot = try {
                SlotHelpers.loadLocalSlot(profileId, gameId, database)
            } catch (e: Exception) {
                val errorStatus = SlotHelpers.statusFromException(e)
                reporter.reportError(errorStatus, e, requestId)
                return resolveResult(errorStatus, LocalSlotState(null, null), null, null, null)
            }
            return resolveResult(metric, localSlot, null, null, null)
        }
        return resolveResult(metric, LocalSlotState(null, null), null, null, null)
    }

    private suspend fun resolveResult(
        metric: CloudSaveStatus,
        localSlot: LocalSlotState,
        slotSame: Boolean?,
        message: String?,
        etag: String?,
    ): NetflixResult<ReadPlayerBlobResult> {
        localSlot.log(TAG)
        var slot = localSlot.currentSlot()

        val result: NetflixResult<ReadPlayerBlobResult>
        // Branch order matters: a failed status while connected with a slot needing sync returns
        // empty blob data plus slot info before local data is considered.
        if (!metric.isSuccess() && connectivity.isConnected() &&
            localSlot.needsSync()) {
            result = NetflixResult.withData(
                ReadPlayerBlobResult(
                    Base64BlobContainer(
                        null,
                        null
                    ),
                    SlotHelpers.slotInfo(localSlot),
                )
            )
        } else if (metric.canUseLocalData()) {
            // A conflicting local state gives error -1001 with the server message instead of any
            // slot data.
            if (localSlot.isConflict()) {
                result = NetflixResult.withError(-1001, message)
            } else {
                slot = localSlot.resolvedSlot()
                result = resultFromSlot(slot)
            }
        } else {
            result = NetflixResult.withError(metric.errorCode(), message)
        }

        // The report uses the slot actually chosen, the resolved slot in the local-data branch and
        // the current slot otherwise, and the status derived from the result, not the incoming
        // metric.
        reporter.reportRead(
            requestId,
            gameId,
            CloudSaveStatus.fromResult(result),
            SlotHelpers.metadataForReport(slot?.metadata()),
            slotSame,
            slot?.snapshotId(),
            etag,
        )

        // Tidies again so slots written during this read are cleaned before returning.
        SlotHelpers.cleanUpSlots(profileId, database)
        return result
    }

    private suspend fun handleReadConflict(
        metric: ReadSlotResponse,
        localSlot: LocalSlotState,
        snapshotIdBeforeRead: String?
    ): NetflixResult<ReadPlayerBlobResult> {
        Log.d(TAG, "handleReadConflict status: ${metric.status()}")
        Log.d(TAG, "snapshotIdBeforeRead: $snapshotIdBeforeRead, snapshotIdAfterRead ${metric.snapshotId()}")

        // On a mismatch, a stored slot still waiting for upload is saved with CONFLICT state and
        // rows with the waiting-upload status are deleted, before the conflict result is built.
        if (snapshotIdBeforeRead != metric.snapshotId()) {
            // The snapshot changed while reading; report a conflict
            Log.d(TAG, "Return conflict")
            localSlot.storedSlot()?.let {
                if (it.status() == SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) {
                    database.updateSlot(
                        it.copy(
                            state = SlotStatus.CONFLICT.ordinal
                        )
                    )
                    database.deleteWithStatus(
                        it.profileId(), it.gameId(), it.status()
                    )
                }
            }
            return conflictResult(metric, localSlot)
        } else {
            Log.d(TAG, "Return local slot")

            if (!connectivity.isConnected()) {
                Log.d(TAG, "can't sync while offline, skipping")
            } else {
                // The stored slot is uploaded again under this request's id; the non-null
                // assertion throws if none is stored, and execute's catch turns that into an
                // offline result.
                val localSlotRaw = localSlot.storedSlot()!!
                val newSlot = localSlotRaw.copy(
                    requestUuid = requestId,
                )
                SaveSlotOperation(
                    profileId, userAgent, database, reporter, connectivity
                ).execute(newSlot)
            }
            // Reloaded after the save so the result reflects any status it changed, then resolved
            // as OK.
            val newLocalSlot = SlotHelpers.loadLocalSlot(profileId, gameId, database)
            return resolveResult(CloudSaveStatus.OK, newLocalSlot, metric.slotSame(), null, metric.etag())
        }
    }

    /**
     * Pairs the stored local slot with the server slot converted by toSlot and resolves them under
     * SLOT_CONFLICT, keeping the server's slotSame flag and etag for the report.
     */
    private suspend fun conflictResult(
        metric: ReadSlotResponse,
        localSlot: LocalSlotState,
    ) = resolveResult(
        CloudSaveStatus.SLOT_CONFLICT,
        LocalSlotState(
            localSlot.storedSlot(),
            SlotHelpers.toSlot(profileId, metric),
        ),
        slotSame = metric.slotSame(),
        message = null,
        etag = metric.etag()
    )

    companion object {
        private const val TAG = "nf_cloudsave_OperationReadSlot"
    }
}
