package com.netflix.nfgsdk.internal.cloudsave.sync

import android.database.sqlite.SQLiteException
import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException

internal object SlotUtils {
    /** The content sent for a slot that has none. */
    fun emptyData(): String = ""

    /** A failure's status: the database's is DISK_ACCESS, the network's NETWORK, any other INTERNAL. */
    fun errorFor(e: Throwable): CloudSaveStatus = when (e) {
        is SQLiteException, is DatabaseException -> CloudSaveStatus.DISK_ACCESS
        is ApolloException -> CloudSaveStatus.NETWORK
        else -> CloudSaveStatus.INTERNAL
    }
}
