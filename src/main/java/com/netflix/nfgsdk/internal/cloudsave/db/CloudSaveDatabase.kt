/*
 * Room database for cloud-save slots, exposing the SlotDao used to reach them.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.RoomDatabase

internal abstract class CloudSaveDatabase : RoomDatabase() {
    abstract fun slotDao(): SlotDao
}
