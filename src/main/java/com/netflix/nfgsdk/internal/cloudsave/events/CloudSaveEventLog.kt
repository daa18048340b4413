/*
 * Adapts CloudSaveEventRecorder onto CloudSaveLogger: each started event calls the logger's plain
 * operation call, and each finished one calls its WithMetrics form, except a finished read, which
 * calls readSlot. Only the request id, blob name, status, resolution and message pass through; the
 * snapshot id, size, trace id and listed ids are dropped, with nulls in their place.
 */
package com.netflix.nfgsdk.internal.cloudsave.events

import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger

/** The blob store's request events as the cloud-save CL log's start and end events, keyed by request id. */
internal class CloudSaveEventLog(val log: CloudSaveLogger) : CloudSaveEventRecorder {
    override fun onListStarted(requestId: String) = log.listSlots(requestId)

    /**
     * The logger's third argument is the position CloudSaveListener fills with JSON errors, and it
     * gets null here.
     */
    override fun onListFinished(requestId: String, status: CloudSaveStatus, ids: List<String>?) =
        log.listSlotsWithMetrics(requestId, status, null)

    override fun onReadStarted(requestId: String, blobName: String) = log.readSlotId(requestId, blobName)

    /**
     * The three nulls take the positions CloudSaveListener.onRead fills with raw data and the two
     * exception details, so message lands where that listener passes JSON errors.
     */
    override fun onReadFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, size: Int?, traceId: String?, message: String?) =
        log.readSlot(requestId, blobName, status, null, null, null, message)

    /**
     * Only the write start hands its blob bytes on to the log.
     */
    override fun onWriteStarted(requestId: String, blobName: String, blob: ByteArray?) = log.saveSlot(requestId, blobName, blob)

    override fun onWriteFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, traceId: String?, message: String?) =
        log.saveSlotWithMetrics(requestId, blobName, status, null, null, message)

    override fun onDeleteStarted(requestId: String, blobName: String) = log.deleteSlot(requestId, blobName)

    override fun onDeleteFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, traceId: String?, message: String?) =
        log.deleteSlotWithMetrics(requestId, blobName, status, null, null, message)

    override fun onResolveStarted(requestId: String, blobName: String, resolution: ConflictResolution) =
        log.resolveSlot(requestId, blobName, resolution)

    override fun onResolveFinished(
        requestId: String,
        blobName: String,
        status: CloudSaveStatus,
        resolution: ConflictResolution,
        snapshotId: String?,
        traceId: String?,
        message: String?,
    ) = log.resolveSlotWithMetrics(requestId, blobName, status, resolution, null, null, message)
}
