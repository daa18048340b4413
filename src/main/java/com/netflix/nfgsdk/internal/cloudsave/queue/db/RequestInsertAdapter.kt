/*
 * Room insert adapter that writes a RequestEntry into request_table. Values are bound in the same
 * order as the seven columns named in the statement.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class RequestInsertAdapter : EntityInsertAdapter<RequestEntry>() {
    /**
     * INSERT OR REPLACE makes this the upsert path: a row that collides on a unique or primary key
     * is deleted, then the new row is inserted.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`," +
            "`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RequestEntry) {
        statement.bindLong(1, entity.sequentialId)
        statement.bindText(2, entity.profileGuid)
        statement.bindText(3, entity.slotId)
        // base64Content is nullable, so column 4 gets an explicit NULL instead of text.
        val _tmpContent: String? = entity.base64Content
        if (_tmpContent == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpContent)
        }
        statement.bindLong(5, entity.localSystemTimeMs)
        statement.bindText(6, entity.requestUuid)
        // type is an Int and is widened to Long, since bindLong is the integer binding.
        statement.bindLong(7, entity.type.toLong())
    }
}
