package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventRecorder

/**
 * The blob store's local copy of the slots (cloud_save_db): per profile and slot, the last remote
 * snapshot (REMOTE), a save waiting for upload (LOCAL_OFFLINE_WAITING_UPLOAD) and the local side
 * of a conflict (CONFLICT).
 */
internal interface BlobDatabase {
    suspend fun slot(profileGuid: String, slotId: String, state: SlotState): Slot?

    suspend fun put(slot: Slot)

    suspend fun remove(profileGuid: String, slotId: String, state: SlotState)

    suspend fun slotIds(profileGuid: String, state: SlotState): List<String>

    suspend fun clear()

    fun close()
}

/** The slot rows of [dao] as the blob store reads and writes them; closing leaves the database open. */
internal open class SlotRows(private val dao: SlotDao) : BlobDatabase {
    override suspend fun slot(profileGuid: String, slotId: String, state: SlotState): Slot? =
        dao.selectByStatus(profileGuid, slotId, state.ordinal) as Slot?

    override suspend fun put(slot: Slot) {
        dao.upsert(slot)
    }

    override suspend fun remove(profileGuid: String, slotId: String, state: SlotState) {
        dao.deleteWithStatus(profileGuid, slotId, state.ordinal)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun slotIds(profileGuid: String, state: SlotState): List<String> =
        dao.selectSlotIdsByPlayerAndStatus(profileGuid, state.ordinal) as List<String>

    @Suppress("UNCHECKED_CAST")
    override suspend fun clear() {
        for (slot in dao.selectAll() as List<Slot>) dao.delete(slot.profileGuid, slot.slotId)
    }

    override fun close() = Unit
}

internal class BlobDatabaseImpl(
    context: Context,
    private val storage: CloudSaveEventRecorder,
    private val db: CloudSaveDatabase =
        Room.databaseBuilder(context, CloudSaveDatabase::class.java, NAME).addMigrations(Migration1To2()).build(),
) : SlotRows(db.slotDao()) {
    /** The slot rows as the sync of waiting saves reads them. */
    val slots: SlotDao get() = db.slotDao()

    override fun close() = db.close()

    companion object {
        const val NAME = "cloud_save_db"
    }
}
