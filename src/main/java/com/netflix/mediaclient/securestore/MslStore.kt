package com.netflix.mediaclient.securestore

import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.util.EncryptedPrefStore
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's secure key/value store. Values are kept for the process and written to the encrypted
 * preferences; when those cannot be used (no keystore), values still last for the process.
 */
class MslStore private constructor() {
    private val cache = ConcurrentHashMap<String, String>()
    private val prefs by lazy { EncryptedPrefStore(ApplicationHolder.application) }

    fun get(name: String): String? = cache[name] ?: prefs.read(KEY_PREFIX + name)?.also { cache[name] = it }

    fun put(name: String, value: String) {
        cache[name] = value
        prefs.write(KEY_PREFIX + name, value)
    }

    companion object {
        private const val KEY_PREFIX = "msl_store_"
        private val INSTANCE by lazy { MslStore() }

        @JvmStatic
        fun store(): MslStore = INSTANCE
    }
}
