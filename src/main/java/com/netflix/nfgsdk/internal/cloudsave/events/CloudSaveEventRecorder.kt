package com.netflix.nfgsdk.internal.cloudsave.events

import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

/**
 * Told when each blob-store request starts and how it finished; a request's two events share its
 * request id. The optional details of a finish are the slot's snapshot id, the request's trace id
 * and an error message.
 */
interface CloudSaveEventRecorder {
    fun onListStarted(requestId: String)

    fun onListFinished(requestId: String, status: CloudSaveStatus, ids: List<String>?)

    fun onReadStarted(requestId: String, blobName: String)

    fun onReadFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, size: Int?, traceId: String?, message: String?)

    fun onWriteStarted(requestId: String, blobName: String, blob: ByteArray?)

    fun onWriteFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, traceId: String?, message: String?)

    fun onDeleteStarted(requestId: String, blobName: String)

    fun onDeleteFinished(requestId: String, blobName: String, status: CloudSaveStatus, snapshotId: String?, traceId: String?, message: String?)

    fun onResolveStarted(requestId: String, blobName: String, resolution: ConflictResolution)

    fun onResolveFinished(
        requestId: String,
        blobName: String,
        status: CloudSaveStatus,
        resolution: ConflictResolution,
        snapshotId: String?,
        traceId: String?,
        message: String?,
    )
}
