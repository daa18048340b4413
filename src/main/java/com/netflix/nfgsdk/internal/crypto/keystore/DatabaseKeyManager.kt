package com.netflix.nfgsdk.internal.crypto.keystore

import android.content.Context
import androidx.room.RoomDatabase
import com.netflix.nfgsdk.internal.security.keystore.EncryptionKeyStore

/** The database key store under the names the request-queue, stats and achievement databases use. */
class DatabaseKeyManager(context: Context, alias: String) : EncryptionKeyStore(context, alias) {
    fun hasKey(): Boolean = isKeyValid()

    fun <T : RoomDatabase> applyEncryption(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> = configure(builder)

    fun <T : RoomDatabase> applyTo(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> = configure(builder)
}
