/*
 * Gives each sync-manager callback a default body that forwards all its arguments, in the same
 * order, to the matching CloudSaveLogger call, so an implementation only has to supply the logger.
 * It shares its simple name with the cloudsave package's CloudSaveListener, which is a different,
 * empty interface.
 */
package com.netflix.nfgsdk.internal.cloudsave.listener

import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger

/** The cloud-save CL log as the sync manager reports each operation's end and its failures. */
internal interface CloudSaveListener : CloudSaveLogger {
    /**
     * A null throwable and a null key are forwarded as they are.
     */
    fun onError(status: CloudSaveStatus, e: Throwable?, blobKey: String?) = logError(status, e, blobKey)

    fun onDelete(blobKey: String, slotName: String, status: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?) =
        deleteSlotWithMetrics(blobKey, slotName, status, causeException, thrownException, jsonErrors)

    fun onSave(blobKey: String, slotName: String, status: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?) =
        saveSlotWithMetrics(blobKey, slotName, status, causeException, thrownException, jsonErrors)

    /**
     * Read is the only callback that carries payload bytes (rawData) to the log.
     */
    fun onRead(blobKey: String, slotName: String, status: CloudSaveStatus, rawData: ByteArray?, causeException: Boolean?, thrownException: String?, jsonErrors: String?) =
        readSlot(blobKey, slotName, status, rawData, causeException, thrownException, jsonErrors)

    fun onResolve(blobKey: String, slotName: String, status: CloudSaveStatus, resolution: ConflictResolution, causeException: Boolean?, thrownException: String?, jsonErrors: String?) =
        resolveSlotWithMetrics(blobKey, slotName, status, resolution, causeException, thrownException, jsonErrors)

    /**
     * Listing has no slot name, so only the key, status and JSON errors are logged.
     */
    fun onSlotIds(blobKey: String, status: CloudSaveStatus, jsonErrors: String?) = listSlotsWithMetrics(blobKey, status, jsonErrors)
}
