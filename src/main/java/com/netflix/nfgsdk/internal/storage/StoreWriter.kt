package com.netflix.nfgsdk.internal.storage

import android.content.ContentValues
import android.net.Uri
import com.netflix.mediaclient.Log

public abstract class StoreWriter<T>(
    context: StorageContext,
    private val value: T?
) : StoreBase(context) {

    public fun writeAll() {
        storageContext().executor.execute(::writeToUris)
    }

    // Serializes the value once and writes it to every target provider on the executor.
    private fun writeToUris() {
        val storeName = storeName()
        val json: String = storageContext().gson().toJson(value)
        for (uri in storageContext().uris) {
            // Each URI is queued as its own task, sharing the one JSON string.
            storageContext().executor.execute { writeToUri(uri, storeName, json) }
        }
    }

    private fun writeToUri(uri: Uri, storeName: String, json: String) {

        val contentValues = ContentValues()
        contentValues.put(storeName, json)

        // Stays -1 when the client is null, can't be acquired or update throws, so the log records
        // the failed write.
        var result: Int = -1
        try {
            storageContext().context.contentResolver.acquireUnstableContentProviderClient(uri).use { provider ->
                result = provider!!.update(uri, contentValues, null, null)
            }
        } catch (e: Exception) {}

        Log.getMetric("nf_ngpStoreWrite", "writeStore thread=${Thread.currentThread().name} store=${storeName()} caller=${storageContext().context.packageName} uri=$uri data=${json} result=${result}")

    }

    companion object
}
