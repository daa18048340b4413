/*
 * Supplies the passphrase for an encrypted database stored under name. A valid stored value is
 * returned; otherwise 32 random bytes are turned into a new password, which is saved and then
 * returned. Read failures are logged and treated as no key, while save failures are rethrown.
 * useMslStore picks MslStore or EncryptedPrefStore for both reads and writes.
 */
package com.netflix.nfgsdk.internal.database.cipher

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.securestore.MslStore
import com.netflix.mediaclient.util.EncryptedPrefStore
import com.netflix.mediaclient.util.KeyGenerator
import com.netflix.mediaclient.util.StringUtil
import java.security.SecureRandom

class DatabaseKeyHandler(private val context: Context, private val name: String) {

    /**
     * Fixed at true, so every read and write here goes to MslStore.
     */
    private val useMslStore: Boolean = true

    /**
     * Built only on first use, so never while the MSL path is chosen.
     */
    private val encryptedPrefs by lazy {
        EncryptedPrefStore(context)
    }

    private fun readFromEncryptedPrefs(): String? = runCatching {
        encryptedPrefs.read(name)
    }.onFailure {
        Log.error("nf_cloud_databaseKeyHandler", it, "Failed to get from encrypted pref")
    }.getOrNull()

    private fun readFromMslStore(): String? = runCatching {
        MslStore.store().get(name)
    }.onFailure {
        Log.error("nf_cloud_databaseKeyHandler", it, "Failed to load MSL store from secure store")
    }.getOrNull()

    fun isKeyValid(): Boolean = StringUtil.isValid(
        if (useMslStore) readFromMslStore() else readFromEncryptedPrefs()
    )

    @Suppress("MagicNumber")
    fun loadOrCreateKey(): CharArray {
        val databasePassword = if (useMslStore) readFromMslStore() else readFromEncryptedPrefs()
        // The null check comes first so toCharArray runs only on a real string; a failed read
        // leads to generating and saving a new key.
        if (databasePassword != null && StringUtil.isValid(databasePassword)) return databasePassword.toCharArray()
        // No usable stored key: generate a random one and persist it.
        val keyData = ByteArray(32).apply {
            SecureRandom.getInstanceStrong().nextBytes(this)
        }
        val password = KeyGenerator.generate(keyData)
        // A failed save is logged and rethrown, so no database is opened with an unsaved key.
        if (useMslStore)
            runCatching {
                MslStore.store().put(name, password)
            }.onFailure {
                Log.error("nf_cloud_databaseKeyHandler", it, "Failed to load MSL store from secure store")
            }.getOrThrow()
        else
            runCatching {
                encryptedPrefs.write(name, password)
            }.onFailure {
                Log.error("nf_cloud_databaseKeyHandler", it, "Failed to put in encrypted pref")
            }.getOrThrow()
        return password.toCharArray()
    }

    companion object
}
