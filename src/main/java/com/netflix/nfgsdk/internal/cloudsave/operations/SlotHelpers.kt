package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.storage.blobs.Conflict
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.LocalSlotState
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotConflict
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.remote.ReadSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.sync.SlotUtils

/** The read operation's slot rows and outcomes. */
internal object SlotHelpers {
    /** Drops rows left in flight by an operation that never finished. */
    suspend fun cleanUpSlots(profileGuid: String, dao: SlotDao) {
        for (slotId in dao.selectSlotIdsByPlayerAndStatus(profileGuid, SlotState.LOCAL_IN_FLIGHT.ordinal)) {
            dao.deleteWithStatus(profileGuid, slotId, SlotState.LOCAL_IN_FLIGHT.ordinal)
        }
    }

    fun statusFromException(e: Throwable): CloudSaveStatus = SlotUtils.errorFor(e)

    /** The last remote snapshot held here. */
    suspend fun getSnapshotId(profileGuid: String, slotId: String, dao: SlotDao): String? =
        dao.selectData(profileGuid, slotId, SlotState.REMOTE.ordinal)

    /** A slot the server does not hold leaves the local rows as they are. */
    fun shouldSkipLocalUpdate(status: CloudSaveStatus): Boolean = status == CloudSaveStatus.BLOB_NAME_NOT_FOUND

    /** The server's snapshot as a remote row. */
    fun toSlot(profileGuid: String, response: ReadSlotResponse): Slot =
        Slot(profileGuid, response.slotId, response.data, SlotState.REMOTE.ordinal, response.etag, null, response.timestamp)

    suspend fun loadLocalSlot(profileGuid: String, slotId: String, dao: SlotDao): LocalSlotState = LocalSlotState(
        dao.selectByStatuses(profileGuid, slotId, SlotState.dirtyStates()),
        dao.selectByStatus(profileGuid, slotId, SlotState.REMOTE.ordinal),
    )

    /** Both sides of a slot whose local row has not reached the server yet. */
    fun slotInfo(localSlot: LocalSlotState): Conflict? = localSlot.storedSlot()?.let { local ->
        MetricsReporter.toBlobData(SlotConflict(local, localSlot.currentSlot().takeIf { it !== local }))
    }

    /** The read content as the CL read event sizes it. */
    fun metadataForReport(content: String?): ByteArray? = content?.toByteArray()
}

/** Pushes a slot's local content up (the read operation's upload of a newer local copy). */
internal class SaveSlotOperation(
    private val profileGuid: String,
    private val userAgent: com.netflix.mediaclient.service.user.UserAgent,
    private val database: SlotDao,
    private val reporter: com.netflix.nfgsdk.internal.cloudsave.reporting.ErrorReporter,
    private val connectivity: com.netflix.games.connectivity.ConnectivityMonitor,
) {
    suspend fun execute(slot: Slot) {
        val content = slot.content ?: return
        com.netflix.nfgsdk.internal.cloudsave.sync.UploadSlotTask(
            content, profileGuid, slot.slotId, userAgent, database,
            com.netflix.games.storage.blobs.ConflictResolution.KEEP_REMOTE, reporter, connectivity,
        ).run()
    }
}
