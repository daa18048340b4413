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
internal class CloudSaveStore(
    ops: LoggingCloudSaveOps,
    appContext: GameAppContext,
    platform: NetflixPlatform,
    session: Session,
) : BlobStoreApi by BlobStoreClientImpl(ops.events(session), appContext, platform, ops.delegate)
