/*
 * Builds the cloud-save blob store by wrapping the storage delegate with the logger in
 * LoggingCloudSaveOps, then handing that wrapper, the app context, the platform and the session to
 * CloudSaveStore, which is returned as BlobStoreApi.
 */
package com.netflix.games.cloudsave

import com.netflix.games.cl.ClLogger
import com.netflix.games.session.Session
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStore
import com.netflix.nfgsdk.internal.cloudsave.ops.LoggingCloudSaveOps
import com.netflix.nfgsdk.internal.storage.StorageDelegate

internal object CloudSaveFactory {

    fun create(
        delegate: StorageDelegate,
        appContext: GameAppContext,
        platform: NetflixPlatform,
        session: Session,
        logger: ClLogger
    ): BlobStoreApi {
        // Each call creates new instances, and nothing is cached here.
        return CloudSaveStore(
            LoggingCloudSaveOps(logger, delegate),
            appContext,
            platform,
            session
        )
    }
}
