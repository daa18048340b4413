package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.identity.IdentitySource
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.session.SessionIdProvider
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

// The auto-handle agent's names for what the identity package holds under others.

/** The outcome of a suggested-handle fetch. */
typealias FetchStatus = SetHandleStatus

/** The outcome of a set-handle request. */
typealias SaveStatus = HandleStatus

/** The alert a failed set-handle request came back with. */
internal val SetHandleRequest.Result.error get() = alert

/** The handle text a set-handle request saved. */
internal val SetHandleMutation.Handle.handle: String? get() = fullHandle

/** The game play session the identity events carry (as the other identity events take it). */
internal val IdentitySource.sessionId: String? get() = NetflixPlatformProvider.gamePlaySessionId

/** The platform's shared-store access (its agents hold the NgpStore client). */
internal val NetflixPlatform.storageService: AgentRepository get() = agents()

internal val AgentRepository.storeApi: NgpStoreApi get() = ngpStoreApi

/**
 * The auto handles served on this device: [handle] is the one last served, kept with the earlier
 * ones in AutoHandleStorage once the player saves a handle.
 */
internal class HandleStore(context: Context, deviceInfo: IdentitySource) {
    private val storage = AutoHandleStorage(context, SessionIdProvider(context))

    var handle: String? = null

    val handles: Array<String> get() = storage.getHandles()

    fun save() {
        handle?.let { storage.add(it) }
        handle = null
    }
}
