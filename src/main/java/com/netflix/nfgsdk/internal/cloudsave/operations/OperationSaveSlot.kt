/*
 * Saves one named slot for a profile, uploading it when the device is online and skipNetwork is
 * false, and otherwise keeping it locally while reporting success. execute builds the slot from
 * the key, message, user and the value already stored under that key, then either uploads it or
 * writes it with the offline flag. Any exception goes to handleFailure, which marks the slot
 * LOCAL_IN_FLIGHT and turns network or internal errors into a local write that reports OK.
 * buildResult logs every outcome and maps OK or SLOT_CONFLICT to data and any other status to an
 * error code.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.connectivity.ConnectivityMonitor
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.blobs.BlobSet
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotValidity

internal class OperationSaveSlot(
    gameId: String,
    profileId: String,
    deviceId: String,
    userAgent: UserAgent,
    database: SlotDatabase,
    private val slotName: String,
    blobSet: BlobSet,
    private val skipNetwork: Boolean,
    private val connectivity: ConnectivityMonitor
    ) : CloudSaveOperation<WritePlayerBlobResult>(gameId, profileId, deviceId, blobSet, userAgent, database) {

    // Marks the slot as locally in flight and turns the failure into a result.
    private suspend fun handleFailure(slot: Slot, e: Exception): NetflixResult<WritePlayerBlobResult> {
        // metric is a var because the catch below can replace it with DISK_ACCESS.
        var metric = MetricsReporter.statusOf(e)

        metricsLogger().logError(metric, e, userId())

        try {
            // The state update runs before the status check, so every failure status marks the
            // slot LOCAL_IN_FLIGHT, not only the ones that are kept locally.
            database().updateSlotState(slotKey(), slotMessage(), SlotState.LOCAL_IN_FLIGHT.ordinal)

            // Network and internal errors are treated as recoverable: the slot is written with the
            // same flag as the offline path, its stored row is refreshed, and the caller gets OK.
            // All other statuses are returned as errors.
            when (metric) {
                CloudSaveStatus.NETWORK,
                CloudSaveStatus.INTERNAL -> {
                    writeSlot(slot, true)
                    MetricsReporter.refreshSlot(slotKey(), database())
                    return buildResult(CloudSaveStatus.OK, slotMessage(), null)
                }
                else -> return buildResult(metric, slotMessage(), null)
            }

        } catch (e: Exception) {
            // An exception while marking or writing the slot overrides the original status, so a
            // NETWORK failure reports DISK_ACCESS if the local write then fails.
            metric = CloudSaveStatus.DISK_ACCESS
            metricsLogger().logError(metric, e, userId())
        }

        return buildResult(metric, slotMessage(), null)
    }

    @Throws(DatabaseException::class)
    suspend fun execute(): NetflixResult<WritePlayerBlobResult> {
        // The slot carries the value already stored under this key, and that value is loaded
        // before any write.
        val slot = MetricsReporter.createSlot(slotKey(), slotMessage(), userId(), null, slotName, MetricsReporter.loadSlotValue(slotKey(), slotMessage(), database()))

        try {
            // An upload needs both conditions, so being offline or setting skipNetwork both lead
            // to the local path.
            if (connectivity.isOnline() && !skipNetwork) {
                writeSlot(slot, false)
                // refreshSlot runs only if uploadSlot returns normally. If uploadSlot throws, the
                // catch sends the error to handleFailure.
                return uploadSlot("nf_cloudsave_OperationSaveSlot", slot).also {
                    MetricsReporter.refreshSlot(slotKey(), database())
                    Log.d("nf_cloudsave_OperationSaveSlot", "Online save response")
                }
            }
            else
            {
                if (skipNetwork) {
                    Log.d("nf_cloudsave_OperationSaveSlot", "skipping network!! request ${slotKey()}, ${slotMessage()}, ${userId()}")
                }

                // Offline, the slot is written with the flag set and the save counts as OK even
                // though nothing reached the network.
                writeSlot(slot, true)
                return buildResult(CloudSaveStatus.OK, slotMessage(), null, null, null, null, null).also {
                    MetricsReporter.refreshSlot(slotKey(), database())
                    Log.d("nf_cloudsave_OperationSaveSlot", "Offline save response")
                }
            }
        } catch (e: Exception) {
            Log.d("nf_cloudsave_OperationSaveSlot", "Exception save response")
            // Exceptions from writeSlot, uploadSlot or refreshSlot on either path all end up here.
            return handleFailure(slot, e)
        }
    }

    companion object;

    override fun buildResult(
        metric: CloudSaveStatus,
        message: String?,
        etag: String?,
        slotValidity: SlotValidity?,
        countDownInclude: Boolean?,
        logErrors: String?,
        logTags: String?)
    : NetflixResult<WritePlayerBlobResult> {
        // Logging comes before the status check, so both successes and errors are recorded.
        metricsLogger().log(userId(), slotMessage(), metric, countDownInclude, etag, logTags)
        when (metric) {
            CloudSaveStatus.OK,
            CloudSaveStatus.SLOT_CONFLICT -> {
                // Without a validity there is nothing to attach, so the result carries null data.
                if (slotValidity == null) {
                    logStatus("nf_cloudsave_OperationSaveSlot", metric, slotKey(), message, userId())
                    return NetflixResult.withData(WritePlayerBlobResult(null))
                }
                // A SLOT_CONFLICT that has a validity still returns data rather than an error.
                SlotValidity.verify(slotValidity)
                return NetflixResult.withData(WritePlayerBlobResult(MetricsReporter.toBlobData(slotValidity)))
            }
            else -> return NetflixResult.withError(metric.errorCode(), logErrors)
        }
    }
}
