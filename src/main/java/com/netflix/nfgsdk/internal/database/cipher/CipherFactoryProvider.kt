package com.netflix.nfgsdk.internal.database.cipher

import androidx.room.RoomDatabase

/**
 * Puts an encrypting open-helper factory on a Room builder before the database is built.
 */
interface CipherFactoryProvider {
    fun <T : RoomDatabase> RoomDatabase.Builder<T>.applyCipher(): RoomDatabase.Builder<T>
}
