/*
 * Keys slots by profile with a slot id or a content/app id; state arguments are plain Ints, the
 * SlotState ordinals the rows store. runInTransaction gives its block a DatabaseManager to call
 * through and returns the block's result.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * The cloud-save slot store (cloud_save_db) per profile and slot; every call but the logging ones
 * throws DatabaseException when the database fails.
 */
internal interface DatabaseManager {
    suspend fun saveSlot(slot: Slot)

    suspend fun deleteOtherStateSlot(profileGuid: String, contentId: String, state: Int)

    /**
     * There are three getSlot overloads: this one takes a slot id, and the next two take a content
     * id with either a list of Int slot ids or one state.
     */
    suspend fun getSlot(profileGuid: String, slotId: String, contentId: String): Slot?

    suspend fun getSlot(profileGuid: String, contentId: String, slotIds: List<Int>): Slot?

    suspend fun getSlot(profileGuid: String, contentId: String, state: Int): Slot?

    suspend fun logToCl(profileGuid: String?)

    suspend fun getProfileGuidsWithPendingUploads(): List<String>

    suspend fun updateSlot(slot: Slot)

    suspend fun deleteSlot(profileGuid: String, appId: String, state: Int)

    suspend fun deleteSlot(profileGuid: String, appId: String, slotId: String)

    suspend fun deleteSlot(profileGuid: String, appId: String)

    suspend fun getLocalAndConflictIds(profileGuid: String): List<String>

    suspend fun getSnapshotId(profileGuid: String, appId: String, state: Int): String?

    suspend fun getSlotIds(profileGuid: String): List<String>

    suspend fun getSlotIds(profileGuid: String, state: Int): List<String>

    fun clearDatabase()

    suspend fun printDb(profileGuid: String)

    suspend fun <T> runInTransaction(block: suspend (DatabaseManager) -> T): T
}
