/*
 * Pushes a value as JSON into each provider URI from the base storage, under a column named after
 * the store. writeAll queues one serialization task, which then queues a separate update per URI
 * on the same executor.
 */
package com.netflix.nfgsdk.internal.storage

import android.content.ContentValues
import android.net.Uri
import com.netflix.mediaclient.Log

public abstract class StoreWriter<T>(
    context: Store,
    private val value: T?
) : BaseStorage(context) {

    /** The store's name: its column in every provider. */
    abstract fun storeName(): String

    override val storageName: String get() = storeName()

    public fun writeAll() {
        executor.execute(::writeToUris)
    }

    // Serializes the value once and writes it to every target provider on the executor.
    private fun writeToUris() {
        val storeName = storageName
        // Serialized once and shared by every per-URI task; Gson turns a null value into the JSON
        // text "null".
        val json: String = clientContext.gson.toJson(value)
        for (uri in uris) {
            executor.execute { writeToUri(uri, storeName, json) }
        }
    }

    private fun writeToUri(uri: Uri, storeName: String, json: String) {

        val contentValues = ContentValues()
        contentValues.put(storeName, json)

        // Stays -1 when acquiring the client or the update throws, so the log line shows the
        // failure.
        var result: Int = -1
        try {
            appContext.contentResolver.acquireUnstableContentProviderClient(uri).use { provider ->
                result = provider!!.update(uri, contentValues, null, null)
            }
        } catch (e: Exception) {}

        Log.e("nf_ngpStoreWrite", "writeStore thread=${Thread.currentThread().name} store=${storageName} caller=${appPackageName} uri=$uri result=${result}")

    }

    companion object
}
