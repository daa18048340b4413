/*
 * Declares a Room database whose only entry point is a request DAO.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.RoomDatabase

internal abstract class RequestDatabase : RoomDatabase() {
    abstract fun requestDao(): RequestDao
}
