package com.netflix.nfgsdk.internal.cloudsave

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ServiceLocator
import com.netflix.nfgsdk.internal.GameAppContext

/** The platform's services, under the name the blob store looks them up by. */
internal val NetflixPlatform.serviceManager: ServiceLocator
    get() = serviceLocator

internal fun GameAppContext.getAndroidContext(): Context = context()

/** The blob store NetflixGames hands out, under the name the headless commands use. */
internal typealias BlobStoreImpl = CloudSaveStore
