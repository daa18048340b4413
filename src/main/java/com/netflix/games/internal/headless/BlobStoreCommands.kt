/*
 * Handles one headless broadcast that clears the cloud-save blob store cache. It then broadcasts a
 * completion action, so the sender can wait until the clear has finished.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreImpl

object BlobStoreCommands : HeadlessCommandHandler("nf_BlobStoreCommands") {

    override fun filters(): List<IntentFilter> = listOf(
        IntentFilter("com.netflix.games.BLOB_STORE_CLEAR_CACHE")
    )

    override suspend fun handle(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent,
    ) {
        // The cast requires the concrete BlobStoreImpl; any other blobStoreApi implementation
        // throws ClassCastException.
        val blobStore = NetflixGames.instance.blobStoreApi as BlobStoreImpl
        blobStore.clearCacheImplForTestingOnly()
        Log.d(commandName, "Sending broadcast BLOB_STORE_CLEAR_CACHE_COMPLETE")
        // Sent only after the clear call returns, which lets the sender use it as a completion
        // signal.
        context.sendBroadcast(Intent("com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE"))
    }
}
