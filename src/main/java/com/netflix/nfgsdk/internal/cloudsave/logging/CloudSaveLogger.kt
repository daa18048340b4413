/*
 * Declares the CL log contract and, through default methods, maps the calls of four reporting
 * interfaces onto its own start and end methods, so one implementation serves the slot store and
 * the save, read, list and delete flows. An implementer writes only the abstract methods; each
 * bridge decides which end event a report turns into and which arguments survive the trip.
 */
package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.nfgsdk.internal.cloudsave.metrics.CloudSaveMetrics
import com.netflix.nfgsdk.internal.cloudsave.reporting.CloudSaveReporter
import com.netflix.nfgsdk.internal.cloudsave.reporting.StatusReporter
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * The cloud-save CL log: a start and an end (…WithMetrics) per operation, keyed by blobKey, a
 * summary of the local slots and errors.
 */
internal interface CloudSaveLogger : CloudSaveListener, StatusReporter, CloudSaveReporter, CloudSaveMetrics {
    fun logSlots(list: List<Slot>)

    /**
     * The slot store's summary becomes the logSlots event unchanged.
     */
    override fun onSlotIds(slots: List<Slot>) = logSlots(slots)

    /**
     * The tag given to report is logged in logError's blobKey position.
     */
    override fun report(status: CloudSaveStatus, exception: Throwable?, tag: String?) = logError(status, exception, tag)

    /**
     * The conflict flag and snapshotId are dropped here: causeException and thrownException go out
     * as null, so a save end logged this way keeps only its status and jsonErrors.
     */
    override fun log(blobKey: String, slotName: String, status: CloudSaveStatus, conflict: Boolean?, snapshotId: String?, jsonErrors: String?) =
        saveSlotWithMetrics(blobKey, slotName, status, null, null, jsonErrors)

    /**
     * A delete's end maps one to one onto deleteSlotWithMetrics.
     */
    override fun reportResult(blobKey: String, slotName: String, status: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?) =
        deleteSlotWithMetrics(blobKey, slotName, status, causeException, thrownException, jsonErrors)

    /**
     * Unlike the save bridge, the read bridge keeps rawData and both exception fields.
     */
    override fun reportRead(blobKey: String, slotName: String, status: CloudSaveStatus, rawData: ByteArray?, causeException: Boolean?, thrownException: String?, jsonErrors: String?) =
        readSlot(blobKey, slotName, status, rawData, causeException, thrownException, jsonErrors)

    /**
     * Both report and reportError end in logError, so errors from either path share one event.
     */
    override fun reportError(status: CloudSaveStatus, exception: Throwable?, blobKey: String?) = logError(status, exception, blobKey)

    /**
     * A list end carries no slot name.
     */
    override fun reportResponse(blobKey: String, status: CloudSaveStatus, jsonErrors: String?) = listSlotsWithMetrics(blobKey, status, jsonErrors)

    /**
     * None of the bridges here forward to it, so a resolve's end has to be called directly.
     */
    fun resolveSlotWithMetrics(blobKey: String, slotName: String, errorCode: CloudSaveStatus, resolution: ConflictResolution, causeException: Boolean?, thrownException: String?, jsonErrors: String?)

    fun resolveSlot(blobKey: String, slotName: String, resolution: ConflictResolution)

    fun deleteSlotWithMetrics(blobKey: String, slotName: String, errorCode: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?)

    fun deleteSlot(blobKey: String, slotName: String)

    fun saveSlotWithMetrics(blobKey: String, slotName: String, errorCode: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?)

    fun saveSlot(blobKey: String, slotName: String, rawData: ByteArray?)

    fun listSlotsWithMetrics(blobKey: String, errorCode: CloudSaveStatus, jsonErrors: String?)

    fun listSlots(blobKey: String)

    fun readSlot(blobKey: String, slotName: String, errorCode: CloudSaveStatus, rawData: ByteArray?, causeException: Boolean?, thrownException: String?, jsonErrors: String?)

    fun readSlotId(blobKey: String, slotName: String)

    /**
     * Stays abstract, so each implementer has to supply it.
     */
    override fun logError(error: CloudSaveStatus, exception: Throwable?, blobKey: String?)
}
