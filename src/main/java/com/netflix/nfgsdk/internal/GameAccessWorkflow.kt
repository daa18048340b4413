package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.AccessResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserFeatureConfig
import com.netflix.nfgsdk.internal.state.AccessStateStore

/**
 * Base of the game access workflows: one [checkAccess] per run over the given user, platform and
 * stored access state, each result reported once.
 */
abstract class GameAccessWorkflow(
    protected val appContext: GameAppContext,
    protected val platform: NetflixPlatform,
    protected val userAgent: UserAgent,
    protected val clLogger: ClLogger,
    protected val metricsCollector: CompositeMetricsCollector,
    protected val accessStateStore: AccessStateStore,
    protected val gameId: String,
) {
    abstract suspend fun checkAccess(): AccessResult

    /** Records the run's result; the last one stays readable as [lastResult]. */
    protected open fun reportResult(result: AccessResult) {
        lastResult = result
        Log.i(TAG, "access of $gameId for profile ${metricsCollector.profileGuid}: $result")
    }

    var lastResult: AccessResult? = null
        private set

    /** The game token the last access check gave. */
    protected fun ngpToken(): String? = accessStateStore.ngpToken

    /** The discovery screens the SDK config turns on for this session. */
    protected fun sessionFlags(): SessionFlags =
        SessionFlags(platform.serviceLocator.getService(SdkConfigAgent::class.java)?.let { UserFeatureConfig(it) })

    /** Which discovery screen (if any) follows a granted access. */
    class SessionFlags(private val config: UserFeatureConfig?) {
        fun isDiscoveryHome(): Boolean = config?.isDiscoveryHomeEnabled() == true
        fun isDiscoveryProfileGate(): Boolean = config?.isDiscoveryProfileGateEnabled() == true
    }

    private companion object {
        const val TAG = "nf_GameAccessWorkflow"
    }
}
