package com.netflix.nfgsdk.internal.database.security

import android.content.Context
import androidx.room.RoomDatabase
import com.netflix.nfgsdk.internal.security.keystore.EncryptionKeyStore

/** The database key store under the names the social database uses. */
class DatabaseSecurity(context: Context, alias: String) : EncryptionKeyStore(context, alias) {
    fun <T : RoomDatabase> applyEncryption(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> = configure(builder)

    /** Deletes the database file [name] (and its journal) of [context]. */
    fun deleteDatabase(context: Context, name: String): Boolean = context.deleteDatabase(name)
}
