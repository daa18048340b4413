package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentValues
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class DeviceIdMutex(context: StorageContext, callback: NgpStoreApi.ReadCallback<*>) :
        StoreReader(context, callback) {

    override fun storeName() = "deviceidmutex"

    /**
     * Not JSON: any non-empty content yields true and an empty string yields false.
     */
    override fun parse(s: String): Any {
        Log.debug("nf_read_deviceid_mutex", "DeviceID mutex response was $s")
        return s.isNotEmpty()
    }

    companion object {
        /** Set when the NgpStore is created; hold and release write through it. */
        @Volatile
        internal var storageContext: StorageContext? = null

        /** Marks the device id as being fetched by this app: every provider gets the reason. */
        @JvmStatic
        fun hold(reason: String) = write(reason)

        /** Frees the device id for the other apps: every provider's mutex is emptied. */
        @JvmStatic
        fun release() = write("")

        // Written as plain text, not JSON: parse reads any non-empty text as held.
        private fun write(text: String) {
            val ctx = storageContext ?: return
            ctx.executor.execute {
                for (uri in ctx.uris) {
                    try {
                        ctx.context.contentResolver.update(uri, ContentValues().apply { put("deviceidmutex", text) }, null, null)
                    } catch (e: Exception) {
                        Log.warn("nf_read_deviceid_mutex", "mutex write failed uri=$uri: $e")
                    }
                }
            }
        }
    }
}
