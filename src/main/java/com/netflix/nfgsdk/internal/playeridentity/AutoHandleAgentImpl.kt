package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.FeatureFlagStorage
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.identity.IdentitySource
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as its own `CoroutineScope`, so the `launch` in `fetchAutoHandle` runs on the given
 * context, by default `Dispatchers.IO`.
 */
class AutoHandleAgentImpl(
    private val context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("AutoHandleAgentImpl")
) : AutoHandleAgent, CoroutineScope {

    companion object {
        private const val TAG = "nf_identity_autoHandle"
    }

    /**
     * Assigned only through `initialize`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var userAgent: UserAgent
        private set
    lateinit var deviceInfo: IdentitySource
    private lateinit var handleStore: HandleStore

    // Per-profile feature flags read from NgpStore; written back when the handle tooltip is shown.
    private var profileFlags = mutableListOf<NgpStoreApi.ProfileFeatureFlags>()

    /**
     * Does nothing if the platform, its storage service or its `storeApi` is null. On callback it
     * replaces the whole list with the stored one, so entries that existed only in memory are
     * dropped. It then re-adds an entry for the current profile.
     */
    private fun fetchProfileFlags() {
        NetflixPlatformProvider.netflixPlatformProperty?.storageService?.storeApi?.let { storeApi ->
            FeatureFlagStorage.fetchFeatureFlags(
                storeApi,
                object : FeatureFlagStorage.FeatureFlagsCallback {
                    override fun onFeatureFlags(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?) {
                        Log.d(TAG, "featureFlagsBlob: $featureFlagsBlob")
                        val flags = featureFlagsBlob?.flags
                        // A null blob or null flag list leaves the current `profileFlags`
                        // unchanged.
                        if (featureFlagsBlob != null && flags != null) {
                            profileFlags = flags as MutableList<NgpStoreApi.ProfileFeatureFlags>
                            userAgent.currentProfileGuid?.let {
                                setTooltipForProfile(it, false)
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * On `Ok` with a non-null handle, logs the fetch-end event, stores the handle in `handleStore`
     * and logs that it was served. On `Ok` with a null handle nothing happens. Any other status
     * logs an error event carrying the status name and error text.
     */
    private fun handleSuggestion(result: SuggestHandleRequest.Result, requestId: String) {
        if (result.status == FetchStatus.Ok) {
            result.handle?.let {
                Logger.logEvent(
                    FetchPlayerAutoGenHandlesEnd(
                        arrayOf(it),
                        false,
                        null,
                        false,
                        0L,
                        result.status.ordinal.toString(),
                        result.status.name,
                        0L,
                        requestId,
                        deviceInfo.sessionId,
                        NetflixPlatformProvider.gameSdkType,
                        null
                    )
                )
            }

            result.handle?.let {
                handleStore.handle = it
                Logger.logEvent(
                    ServePlayerAutoGenHandle(
                        it,
                        deviceInfo.sessionId,
                        NetflixPlatformProvider.gameSdkType,
                        null
                    )
                )
            }
        } else {
            Logger.logEvent(
                FetchPlayerAutoGenHandlesError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    requestId,
                    ErrorDetails(
                        result.status.name,
                        result.error,
                        false,
                        "none",
                        arrayOf()),
                    deviceInfo.sessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }
    }

    /**
     * Find-or-create: passing false never resets an existing true flag; it only makes sure an
     * entry exists. Example: with an empty list and guid "p1", false adds {p1, false}; a later
     * call with true sets p1 to true.
     */
    private fun setTooltipForProfile(profileGuid: String, showTooltip: Boolean) {
        // Get the existing entry, or create one if it doesn't exist yet.
        // Flip the tooltip bit on show.
        val profileFeatureFlags = profileFlags.find { it.profileGuid == profileGuid } ?: run {
            val newFlags = NgpStoreApi.ProfileFeatureFlags().also {
                it.profileGuid = profileGuid
                it.autoHandleToolTipShown = false
            }
            profileFlags.add(newFlags)
            newFlags
        }
        if (showTooltip) {
            profileFeatureFlags.autoHandleToolTipShown = true
        }
        Log.d(TAG, "setTooltipForProfile mNgpStoreProfileFlags:$profileFlags")
    }

    /**
     * `userAgent` is assigned before `fetchProfileFlags` because that method's callback reads
     * `currentProfileGuid`.
     */
    suspend fun initialize(
        userAgent: UserAgent,
        deviceInfo: IdentitySource
    ) {
        this.userAgent = userAgent
        this.deviceInfo = deviceInfo

        userAgent.currentProfileGuid?.let {
            setTooltipForProfile(it, false)
        }

        // `handleSuggestion` and `setAutoHandle` both need this store.
        handleStore = HandleStore(context, deviceInfo)

        fetchProfileFlags()
    }

    /**
     * Bridges the launched request to a suspend call: the caller resumes either from the coroutine
     * body with the response, or from the exception handler with the thrown error. The random
     * `requestId` ties the request to its log events.
     */
    override suspend fun fetchAutoHandle(): SuggestHandleRequest.Result = suspendCoroutine { result ->
        Log.d(TAG, "fetching autoHandle")
        val requestId = UUID.randomUUID().toString()
        val suggestHandleRequest = SuggestHandleRequest(
            userAgent = userAgent,
            requestId = requestId
        )
        // Exceptions from the request are logged by this handler and then passed on to the
        // caller.
        launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(TAG, "fetchSuggestedHandle failed: $throwable")
            result.resumeWithException(throwable)
        }) {
            // `handleSuggestion` runs before `resume`, so the handle is already stored when the
            // caller continues.
            val response = suggestHandleRequest.execute()
            Log.d(TAG, "getSuggestedHandle Response $response")
            handleSuggestion(response, requestId)
            result.resume(response)
        }
    }

    /**
     * True when the current profile has no entry or its tooltip flag is not true. Once
     * `clearAutoHandle` sets the flag, this returns false.
     */
    override val isAutoHandleEnabled: Boolean get() {
        // Re-fetch the flags from storage.
        fetchProfileFlags()
        return profileFlags.find { it.profileGuid == userAgent.currentProfileGuid }?.autoHandleToolTipShown != true
    }

    /**
     * Does nothing without a current profile guid. The in-memory flag is set even when no
     * `storeApi` is available; in that case the change is not persisted.
     */
    override fun clearAutoHandle() {
        Log.d(TAG, "suggestHandleTooltipShown:: updating sharedStorage.")
        userAgent.currentProfileGuid?.let {
            setTooltipForProfile(it, true)

            NetflixPlatformProvider.netflixPlatformProperty?.storageService?.storeApi?.let { storeApi ->
                Log.d(TAG, "writing profileFlags: $profileFlags")
                // Saves the whole `profileFlags` list, including other profiles' entries.
                FeatureFlagStorage.saveFeatureFlags(
                    storeApi,
                    context,
                    profileFlags
                )
            }
        }
    }

    /**
     * Only an `Ok` status logs the end event and saves the handle store; any other status logs an
     * error event and saves nothing.
     */
    override fun setAutoHandle(result: SetHandleRequest.Result) {
        if (result.status == SaveStatus.Ok) {
            // Holds the saved handle text, or "gotNull" when the result carries no handle, and is
            // passed as the event's first argument.
            val requestId = result.handle?.handle ?: "gotNull"
            Logger.logEvent(
                SavePlayerHandleEnd(
                    requestId,
                    handleStore.handles,
                    null,
                    false,
                    0L,
                    result.status.ordinal.toString(),
                    result.status.name,
                    0L,
                    null,
                    deviceInfo.sessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
            // Persists the handle state kept in `handleStore`, including a handle set earlier by
            // `handleSuggestion`.
            handleStore.save()

        } else {
            Logger.logEvent(
                SavePlayerHandleError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        result.error.toString(),
                        result.status.name,
                        false,
                        "none",
                        arrayOf()),
                    deviceInfo.sessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }
    }
}
