package com.netflix.nfgsdk.internal.crypto.keystore

import android.content.Context
import androidx.room.RoomDatabase
import com.netflix.nfgsdk.internal.security.keystore.EncryptionKeyStore

/** The database key store under the names the request-queue database uses. */
class DatabaseKeyManager(context: Context, alias: String) : EncryptionKeyStore(context, alias) {
    fun hasKey(): Boolean = isKeyValid()

    fun <T : RoomDatabase> applyEncryption(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> = configure(builder)
}
