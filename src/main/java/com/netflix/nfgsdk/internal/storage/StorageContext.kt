package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import java.util.concurrent.ExecutorService

/**
 * What the NgpStore readers and writers share: the app context, the JSON codec, the executor the
 * provider calls run on and the provider uris they reach.
 */
class StorageContext(
    val context: Context,
    private val gson: Gson,
    val executor: ExecutorService,
    val uris: List<Uri>,
) {
    fun gson(): Gson = gson
}
