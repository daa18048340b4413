package com.netflix.nfgsdk.internal.storage

import android.net.Uri
import com.netflix.mediaclient.Log

/**
 * Reads one store from every NgpStore provider on the executor. Each provider's text goes through
 * parse; the first value the callback accepts is delivered, or null when none is.
 */
abstract class StoreReader(private val context: StorageContext, callback: NgpStoreApi.ReadCallback<*>) :
    BaseStorage(context) {

    @Suppress("UNCHECKED_CAST")
    private val callback = callback as NgpStoreApi.ReadCallback<Any?>

    /** The store's name: its column in every provider. */
    abstract fun storeName(): String

    override val storageName: String get() = storeName()

    fun storageContext(): StorageContext = context

    abstract fun parse(s: String): Any

    fun readAll() {
        executor.execute(::readFromUris)
    }

    private fun readFromUris() {
        for (uri in uris) {
            val value = readFromUri(uri) ?: continue
            val valid = try {
                callback.isResponseValid(value)
            } catch (e: Exception) {
                false
            }
            if (valid) {
                callback.onNgpStoreReadDone(value)
                return
            }
        }
        callback.onNgpStoreReadDone(null)
    }

    private fun readFromUri(uri: Uri): Any? {
        val text: String? = try {
            appContext.contentResolver.query(uri, arrayOf(storageName), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            Log.warn("nf_ngpStoreRead", "read failed store=$storageName uri=$uri: $e")
            null
        }
        return try {
            text?.let(::parse)
        } catch (e: Exception) {
            Log.warn("nf_ngpStoreRead", "parse failed store=$storageName uri=$uri: $e")
            null
        }
    }
}
