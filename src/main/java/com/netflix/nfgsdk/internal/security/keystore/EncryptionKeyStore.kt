package com.netflix.nfgsdk.internal.security.keystore

import android.content.Context
import androidx.room.RoomDatabase
import com.netflix.nfgsdk.internal.database.cipher.SqlCipherFactoryProvider

/**
 * The key of one encrypted Room database, kept under [alias]: whether it is there, and a builder
 * set up to open the database with it (the key is made on first use).
 */
open class EncryptionKeyStore(context: Context, alias: String) {
    private val cipher = SqlCipherFactoryProvider(context, alias)

    fun isKeyValid(): Boolean = cipher.hasValidKey()

    fun <T : RoomDatabase> configure(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> =
        with(cipher) { builder.applyCipher() }
}
