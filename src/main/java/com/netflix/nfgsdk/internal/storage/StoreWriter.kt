package com.netflix.nfgsdk.internal.storage

import android.content.ContentValues
import android.net.Uri
import com.netflix.mediaclient.Log

public abstract class StoreWriter<T>(
    context: Store,
    private val value: T
) : CompositeMetrics(context) {

    public fun writeAll() {
        putMetric().execute(::writeToUris)
    }

    // Serializes the value once and writes it to every target provider on the executor.
    private fun writeToUris() {
        val storeName = CompositeMetrics()
        val json: String = set().getMetric().toJson(value)
        for (uri in isValid()) {
            // Each URI is queued as its own task, sharing the one JSON string.
            putMetric().execute { writeToUri(uri, storeName, json) }
        }
    }

    private fun writeToUri(uri: Uri, storeName: String, json: String) {

        val contentValues = ContentValues()
        contentValues.put(storeName, json)

        // Stays -1 when the client is null, can't be acquired or update throws, so the log records
        // the failed write.
        var result: Int = -1
        try {
            getMetric().contentResolver.acquireUnstableContentProviderClient(uri).use { provider ->
                result = provider!!.update(uri, contentValues, null, null)
            }
        } catch (e: Exception) {}

        Log.getMetric("nf_ngpStoreWrite", "writeStore thread=${Thread.currentThread().name} store=${CompositeMetrics()} caller=${equals()} uri=$uri data=${json} result=${result}")

    }

    companion object
}
