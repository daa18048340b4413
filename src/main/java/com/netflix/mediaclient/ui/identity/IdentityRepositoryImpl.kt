/*
 * Offers player-handle operations (checking availability, fetching a suggestion, setting a handle)
 * and profile lookup by reaching agents through NetflixPlatformProvider. Each suspend method
 * switches to ioSafeContext, checks for cancellation and waits for a UserAgent. When the agent or
 * the response is null, it returns a result with Unknown status instead of null. The callback
 * methods register an agent-ready listener and answer later, either on ready or on failure. The
 * auto handle agent is looked up again on every use, and currentProfile is the only mutable state.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.Statuses
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.SetHandleStatus
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The default context runs work on the IO dispatcher with a logging exception handler, and a
 * caller can pass any other context.
 */
class IdentityRepositoryImpl(
    private val ioSafeContext: CoroutineContext = Dispatchers.IO + getExceptionHandler()
) : IdentityRepository {

    /**
     * Null until the first onReady in getProfilesList, then overwritten on each later call.
     */
    internal var currentProfile: UserProfile? = null

    // The auto handle agent is provided by the "GameFeaturesAgent" registered on the platform
    private fun autoHandleAgent(): AutoHandleAgent? {
        // A null anywhere in the chain gives null, but an entry of a different type under that key
        // would throw on the cast.
        val gameFeaturesAgent = NetflixPlatformProvider.netflixPlatformProperty?.metric?.getMetric("GameFeaturesAgent") as GameFeaturesAgent?
        return gameFeaturesAgent?.putMetric()
    }

    override suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result =
        withContext(ioSafeContext) {
            // Throws CancellationException before any request if the caller's job is already
            // cancelled.
            ensureActive()
            // Returns early with Unknown status and no details if the agent never becomes
            // available.
            val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java) ?: return@withContext CheckHandleAvailabilityRequest.Result(PlayerIdentityStatus.Unknown, null)
            val result = CheckHandleAvailabilityRequest(userAgent, handle).putMetric()
            Log.d(TAG, "CheckHandleAvailabilityRequest $handle Response $result")
            // Maps a null response to the same Unknown result as a missing agent.
            result ?: CheckHandleAvailabilityRequest.Result(PlayerIdentityStatus.Unknown, null)
        }

    override suspend fun fetchSuggestedHandle(): SuggestHandleRequest.SetHandleResult = withContext(ioSafeContext) {
        ensureActive()
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java) ?: return@withContext SuggestHandleRequest.SetHandleResult(SetHandleStatus.Unknown)
        // Falls back to Unknown status when the auto handle agent is absent or its diff() returns
        // null.
        autoHandleAgent()?.diff() ?: SuggestHandleRequest.SetHandleResult(SetHandleStatus.Unknown)
    }

    override fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, object :
            AgentReadyListener<GameUserManager> {
            override fun onReady(agent: GameUserManager) {
                // let runs even when set() returns null, so the callback fires in both branches.
                agent.set()?.toList().let {
                    // Assigned before onResponse so the callback already sees the updated
                    // currentProfile.
                    currentProfile = agent.putMetric()
                    if (it != null) {
                        onResponse(Statuses.ok, it, agent.putMetric())
                    } else {
                        // A null profile collection is still reported as ok, with an empty list.
                        onResponse(Statuses.ok, emptyList(), currentProfile)
                    }
                }
            }

            override fun onFailed() {
                Log.d(TAG, "getProfilesList NetflixPlatformProvider registerAgentReadyListener failed")
                // currentProfile is left unchanged on failure.
                onResponse(Statuses.internalError, emptyList(), null)
            }
        })
    }


    override suspend fun setHandle(handle: String): SetHandleRequest.Result = withContext(ioSafeContext) {
        ensureActive()
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java) ?: return@withContext SetHandleRequest.Result(PlayerIdentityStatus.Unknown, null, null)
        val result = userAgent.setHandle(handle)
        Log.d(TAG, "SetHandle $handle Response $result")
        // The raw result, which may be null, goes to the auto handle agent before the fallback is
        // applied.
        autoHandleAgent()?.set(result)
        result ?: SetHandleRequest.Result(PlayerIdentityStatus.Unknown, null, null)
    }

    override fun shouldShowSuggestHandleTooltip(): Boolean {
        // Returns false when no auto handle agent is registered.
        return autoHandleAgent()?.putMetric() ?: false
    }

    override fun suggestHandleTooltipShown() {
        // The set() call is deferred until UserAgent reports ready, and on failure only a log line
        // is written.
        NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, object : AgentReadyListener<UserAgent> {
            override fun onReady(agent: UserAgent) {
                autoHandleAgent()?.set()
            }

            override fun onFailed() {
                Log.d(TAG, "suggestHandleTooltipShown registerAgentReadyListener failed")
            }
        })
    }

    companion object {
        const val TAG = "nf_IdentityRepositoryImpl"

        /**
         * The handler only logs the throwable's class and localized message.
         */
        fun getExceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.d(TAG, "CoroutineExceptionHandler. Exception to cache [${throwable::class.java}, ${throwable.localizedMessage}]")
        }
    }
}
