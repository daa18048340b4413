/*
 * Turns cloud-save activity into analytics events sent through ClLogger. Each operation is
 * reported as a pair of events. A start method (resolveSlot, deleteSlot, saveSlot, listSlots,
 * readSlotId) goes through sendStart to emit a CloudSaveEventStart. Its counterpart (the
 * *WithMetrics methods, or readSlot for reads) goes through sendEnd to emit a CloudSaveEventEnd
 * carrying the resulting CloudSaveStatus. logSlots summarizes the local slot table, and logError
 * reports a standalone failure. Every event built here carries the session id, which is null when
 * there is no session, and NetflixPlatformProvider.gameSdkType.
 */
package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SummarizeCloudSaveDB
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveEventStart
import com.netflix.cl.model.game.CloudSaveActionType
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.cl.model.game.CloudSaveRequestType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.SlotStatus
import com.netflix.games.cl.ClLogger
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.session.CloudSaveSession

/**
 * Holds no mutable state of its own, so calls may come in any order. When session is null, events
 * are still sent, with a null session id.
 */
internal class ClCloudSaveLogger(
    private val logger: ClLogger,
    private val session: CloudSaveSession?
) : CloudSaveLogger {

    /**
     * Builds one record per slot. The size is the character length of the slot's data as a Double,
     * and it is null when the slot has no data.
     */
    override fun logSlots(list: List<Slot>) {
        val slots = list.map {
            CloudSaveDbRecord(
                it.name,
                it.data?.length?.toDouble(),
                // The slot state is stored as the ordinal of SlotState
                when (it.state) {
                    // The match depends on SlotState ordinals, so reordering that enum changes how
                    // stored states are reported. Both pending-upload states count as local, and
                    // any unrecognized ordinal also falls back to local, so every record gets a
                    // status.
                    SlotState.LOCAL_IN_FLIGHT.ordinal, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal -> SlotStatus.local
                    SlotState.REMOTE.ordinal -> SlotStatus.remote
                    SlotState.CONFLICT.ordinal -> SlotStatus.conflict
                    else -> SlotStatus.local
                },
                it.version,
                it.metadata,
                it.checksum
            )
        }.toTypedArray()
        // Sends a single summary event for the whole list. An empty list still sends an event,
        // with an empty array.
        logger.logEvent(
            SummarizeCloudSaveDB(slots, session?.id, NetflixPlatformProvider.gameSdkType, null)
        )
    }

    /**
     * Ends a conflict resolution, which is logged as a write. KEEP_LOCAL maps to resolveSlotLocal
     * and any other resolution maps to resolveSlotRemote. No payload is passed, so both size
     * fields are null.
     */
    override fun resolveSlotWithMetrics(blobKey: String, slotName: String, errorCode: CloudSaveStatus, resolution: ConflictResolution, causeException: Boolean?, thrownException: String?, jsonErrors: String?) {
        sendEnd(
            blobKey,
            CloudSaveActionType.write,
            if (resolution == ConflictResolution.KEEP_LOCAL) {
                CloudSaveRequestType.resolveSlotLocal
            } else {
                CloudSaveRequestType.resolveSlotRemote
            },
            slotName,
            errorCode,
            null,
            causeException,
            thrownException,
            jsonErrors
        )
    }

    /**
     * Makes the same request-type choice as resolveSlotWithMetrics, so the start and end events of
     * one resolution carry matching request types.
     */
    override fun resolveSlot(blobKey: String, slotName: String, resolution: ConflictResolution) {
        sendStart(
            blobKey,
            CloudSaveActionType.write,
            if (resolution == ConflictResolution.KEEP_LOCAL) {
                CloudSaveRequestType.resolveSlotLocal
            } else {
                CloudSaveRequestType.resolveSlotRemote
            },
            slotName,
            null
        )
    }

    /**
     * Ends a delete with no payload, so the event reports the status and any exception details but
     * no sizes.
     */
    override fun deleteSlotWithMetrics(blobKey: String, slotName: String, errorCode: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?) {
        sendEnd(
            blobKey,
            CloudSaveActionType.write,
            CloudSaveRequestType.deleteSlot,
            slotName,
            errorCode,
            null,
            causeException,
            thrownException,
            jsonErrors
        )
    }

    override fun deleteSlot(blobKey: String, slotName: String) {
        sendStart(
            blobKey,
            CloudSaveActionType.write,
            CloudSaveRequestType.deleteSlot,
            slotName,
            null
        )
    }

    /**
     * Ends a save without the payload, so save sizes appear only on the start event from saveSlot.
     */
    override fun saveSlotWithMetrics(blobKey: String, slotName: String, errorCode: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?) {
        sendEnd(
            blobKey,
            CloudSaveActionType.write,
            CloudSaveRequestType.saveSlot,
            slotName,
            errorCode,
            null,
            causeException,
            thrownException,
            jsonErrors
        )
    }

    /**
     * Passes the payload to sendStart, which makes the save's start event the one that records
     * data sizes.
     */
    override fun saveSlot(blobKey: String, slotName: String, rawData: ByteArray?) {
        sendStart(
            blobKey,
            CloudSaveActionType.write,
            CloudSaveRequestType.saveSlot,
            slotName,
            rawData
        )
    }

    /**
     * Ends an id listing, which is a read with no slot name. Only the JSON errors are forwarded,
     * and the exception fields are null.
     */
    override fun listSlotsWithMetrics(blobKey: String, errorCode: CloudSaveStatus, jsonErrors: String?) {
        sendEnd(
            blobKey,
            CloudSaveActionType.read,
            CloudSaveRequestType.getIds,
            null,
            errorCode,
            null,
            null,
            null,
            jsonErrors
        )
    }

    override fun listSlots(blobKey: String) {
        sendStart(
            blobKey,
            CloudSaveActionType.read,
            CloudSaveRequestType.getIds,
            null,
            null
        )
    }

    /**
     * Ends a slot read and, unlike the other end methods, passes the payload on. This means sizes
     * of downloaded data are reported here rather than on the readSlotId start event.
     */
    override fun readSlot(blobKey: String, slotName: String, errorCode: CloudSaveStatus, rawData: ByteArray?, causeException: Boolean?, thrownException: String?, jsonErrors: String?) {
        sendEnd(
            blobKey,
            CloudSaveActionType.read,
            CloudSaveRequestType.readId,
            slotName,
            errorCode,
            rawData,
            causeException,
            thrownException,
            jsonErrors
        )
    }

    /**
     * Starts a read before any data exists, so the event has no sizes.
     */
    override fun readSlotId(blobKey: String, slotName: String) {
        sendStart(
            blobKey,
            CloudSaveActionType.read,
            CloudSaveRequestType.readId,
            slotName,
            null
        )
    }

    /**
     * Extracts a JSON stack trace only when an exception is given. The ErrorDetails carry the
     * status name and its metric code as a string. blobKey may be null for errors that are not
     * tied to a key.
     */
    override fun logError(error: CloudSaveStatus, exception: Throwable?, blobKey: String?) {
        val stackTrace = exception?.let { Log.extractJsonException(it) }
        logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.cloudSave,
                blobKey,
                ErrorDetails(
                    error.name,
                    error.metricCode.toString(),
                    null,
                    stackTrace,
                    null
                ),
                session?.id,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Computes two sizes. dataSize is the length of CloudSaveUtils.encode applied to rawData, and
     * elementSize is the raw byte count. For a 10-byte array, elementSize is 10.0. Both are null
     * when rawData is null.
     */
    private fun sendStart(
        blobKey: String?,
        actionType: CloudSaveActionType,
        requestType: CloudSaveRequestType,
        slotName: String?,
        rawData: ByteArray?
    ) {
        val dataSize = rawData?.let { CloudSaveUtils.encode(it).length.toDouble() }
        val elementSize = rawData?.size?.toDouble()
        logger.logEvent(CloudSaveEventStart(
            null,
            null,
            requestType,
            dataSize,
            null,
            actionType,
            elementSize,
            slotName,
            blobKey,
            session?.id,
            NetflixPlatformProvider.gameSdkType,
            null
        ))
    }

    private fun sendEnd(
        blobKey: String?,
        actionType: CloudSaveActionType,
        requestType: CloudSaveRequestType,
        slotName: String?,
        errorCode: CloudSaveStatus,
        rawData: ByteArray?,
        causeException: Boolean?,
        thrownException: String?,
        jsonErrors: String?
    ) {
        val dataSize = rawData?.let { CloudSaveUtils.encode(it).length.toDouble() }
        val elementSize = rawData?.size?.toDouble()
        // Sends both the status name and its metric code as a string, along with the exception
        // flag, exception text and JSON errors supplied by the caller.
        logger.logEvent(CloudSaveEventEnd(
            causeException,
            thrownException,
            requestType,
            dataSize,
            null,
            actionType,
            elementSize,
            slotName,
            jsonErrors,
            null,
            1L,
            errorCode.metricCode.toString(),
            blobKey,
            errorCode.name,
            null,
            session?.id,
            NetflixPlatformProvider.gameSdkType,
            null
        ))
    }
}
