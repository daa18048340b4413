/*
 * Room delete adapter that removes the request_table row matching an entry's profile, slot and
 * request uuid.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class RequestDeleteAdapter : EntityDeleteOrUpdateAdapter<RequestEntry>() {
    override fun createQuery(): String =
        "DELETE FROM `request_table` WHERE `profile_guid` = ? AND `slot_id` = ? AND `request_uuid` = ?"

    /**
     * The bind order must follow the three placeholders: profile_guid, slot_id, request_uuid.
     * SQLite parameter indexes start at 1.
     */
    protected override fun bind(statement: SQLiteStatement, entity: RequestEntry) {
        statement.bindText(1, entity.profileGuid)
        statement.bindText(2, entity.slotId)
        statement.bindText(3, entity.requestUuid)
    }
}
