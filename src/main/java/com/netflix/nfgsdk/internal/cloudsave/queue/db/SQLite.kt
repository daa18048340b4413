package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * androidx.sqlite's file-level execSQL under its Java facade name, which Kotlin code can't reach
 * as SQLite.execSQL.
 */
internal object SQLite {
    fun execSQL(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}

/** androidx.room.util's file-level dropFtsSyncTriggers under its Java facade name. */
internal object DBUtil {
    fun dropFtsSyncTriggers(connection: SQLiteConnection) = androidx.room.util.dropFtsSyncTriggers(connection)
}
