package com.netflix.mediaclient.util

import android.content.Context
import android.util.Base64

/** Named secrets kept in the encrypted preferences ([EncryptedPrefs]). */
class EncryptedPrefStore(context: Context) {
    private val prefs = EncryptedPrefs(context)

    fun read(name: String): String? = prefs.getString(name)

    fun write(name: String, value: String?): Boolean = prefs.putString(name, value)
}

/** Turns random key material into a password string. */
object KeyGenerator {
    @JvmStatic
    fun generate(keyData: ByteArray): String = Base64.encodeToString(keyData, Base64.NO_WRAP)
}
