/*
 * Stores string and long values in an encrypted SharedPreferences file. The file is opened lazily
 * under a keystore master key on first use. Each getter and setter wraps its access in a
 * catch-all, so a failure to create the key or file, or to read or write, is logged and turned
 * into a fallback value instead of being thrown.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.netflix.mediaclient.Log

class EncryptedPrefs(
    private val context: Context,
) {
    /**
     * The initializer runs on the first get or put, so key creation happens there and its errors
     * are caught by that accessor. If the initializer throws, Kotlin's lazy runs it again on the
     * next access.
     */
    private val preferences: Lazy<SharedPreferences> = lazy { createPreferences() }
    lateinit var sharedPreferences: SharedPreferences

    private fun createPreferences(): SharedPreferences {
        val applicationContext = context.applicationContext
        // Returns the alias of an AES-256-GCM master key in the Android keystore, creating the key
        // if it does not exist yet.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        val sharedPreferences =
            EncryptedSharedPreferences.create(
                Companion.FILE_NAME,
                masterKeyAlias,
                applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        return sharedPreferences
    }

    fun getString(key: String): String? =
        try {
            // Returns null both for a missing key and for a failure, so callers cannot tell the
            // two apart.
            preferences.value.getString(key, null)
        } catch (th: Throwable) {
            Log.warn(TAG, "Failed to get string preferences!", th)
            null
        }

    fun putString(
        key: String,
        value: String?,
    ): Boolean =
        try {
            // apply() writes asynchronously, so true means the edit was accepted, not that it
            // reached disk.
            preferences.value.edit().putString(key, value).apply()
            true
        } catch (th: Throwable) {
            Log.warn(TAG, "Failed to save to string preferences!", th)
            false
        }

    fun putLong(
        key: String,
        value: Long,
    ): Boolean =
        try {
            preferences.value
                .edit()
                .putLong(key, value)
                .apply()
            true
        } catch (th: Throwable) {
            Log.warn(TAG, "Failed to save to long preferences!", th)
            false
        }

    /**
     * Returns -1 for a missing key and for a failure, so a stored value of -1 looks the same as no
     * value.
     */
    fun getLong(key: String): Long =
        try {
            preferences.value
                .getLong(key, -1L)
        } catch (th: Throwable) {
            Log.warn(TAG, "Failed to get long preferences!", th)
            -1L
        }

    companion object {
        private const val FILE_NAME = "nfgsdk_encrypted_shared_prefs"
        private val TAG = "nf_securepref"
    }
}
