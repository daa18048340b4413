package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.games.session.Session
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.ops.LoggingCloudSaveOps

/**
 * The blob store NetflixGames hands out (CloudSaveFactory): BlobStoreClientImpl over the logged operations' API
 * client, its CL events carrying the game play [session].
 */
internal class CloudSaveStore private constructor(
    private val client: BlobStoreClientImpl,
) : BlobStoreApi by client {
    constructor(ops: LoggingCloudSaveOps, appContext: GameAppContext, platform: NetflixPlatform, session: Session) :
        this(BlobStoreClientImpl(ops.events(session), appContext, platform, ops.delegate))

    /** Drops the client's local copy of every slot (headless BLOB_STORE_CLEAR_CACHE). */
    suspend fun clearCacheImplForTestingOnly() = client.clearCacheImplForTestingOnly()
}
