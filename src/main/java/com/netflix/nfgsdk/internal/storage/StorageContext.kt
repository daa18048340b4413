package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.ExecutorService

/**
 * What the NgpStore readers and writers share (the config of their BaseStorage): the client
 * context (app context, JSON codec), the executor the provider calls run on and the provider uris
 * they reach.
 */
class StorageContext(
    val clientContext: PlatformClientContext,
    val executor: ExecutorService,
    val uris: List<Uri>,
) {
    val context: Context get() = clientContext.context()

    fun gson(): Gson = clientContext.gson
}

/** The storage config under the name BaseStorage takes it by. */
typealias StorageConfig = StorageContext

/** The storage config under the name the NgpStore writers take it by. */
typealias Store = StorageContext
