package com.netflix.nfgsdk.internal.storage

import android.net.Uri
import com.netflix.mediaclient.Log

/**
 * Reads one store from every NgpStore provider on the executor. Each provider's text goes through
 * parse; the first value the callback accepts is delivered, or null when none is.
 */
abstract class StoreReader(context: StorageContext, callback: NgpStoreApi.ReadCallback<*>) :
    StoreBase(context) {

    @Suppress("UNCHECKED_CAST")
    private val callback = callback as NgpStoreApi.ReadCallback<Any?>

    abstract fun parse(s: String): Any

    fun readAll() {
        storageContext().executor.execute(::readFromUris)
    }

    private fun readFromUris() {
        for (uri in storageContext().uris) {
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
            storageContext().context.contentResolver.query(uri, arrayOf(storeName()), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            Log.warn("nf_ngpStoreRead", "read failed store=${storeName()} uri=$uri: $e")
            null
        }
        return try {
            text?.let(::parse)
        } catch (e: Exception) {
            Log.warn("nf_ngpStoreRead", "parse failed store=${storeName()} uri=$uri: $e")
            null
        }
    }
}
