/*
 * Sets a Room builder to open its database through SQLCipher, keyed by DatabaseKeyHandler;
 * hasValidKey only checks for a stored key and never creates one.
 */
package com.netflix.nfgsdk.internal.database.cipher

import android.content.Context
import androidx.room.RoomDatabase
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.nio.CharBuffer
import java.nio.charset.Charset

class SqlCipherFactoryProvider(
    context: Context,
    key: String
) : CipherFactoryProvider {
    private val keyHandler = DatabaseKeyHandler(context, key)

    fun hasValidKey(): Boolean = keyHandler.isKeyValid()

    override fun <T : RoomDatabase> RoomDatabase.Builder<T>.applyCipher(): RoomDatabase.Builder<T> {
        SqlCipherLoader.load()
        val password = keyHandler.loadOrCreateKey()
        // An empty key is passed on as an empty passphrase.
        val passphrase = if (password.isNotEmpty()) {
            val buffer = Charset.forName("UTF-8").encode(CharBuffer.wrap(password))
            // limit() is the count of encoded bytes; the backing array may be larger, so only that
            // many bytes are copied.
            ByteArray(buffer.limit()).also { buffer.get(it) }
        } else {
            ByteArray(0)
        }
        return openHelperFactory(SupportOpenHelperFactory(passphrase))
    }

    companion object
}
