package com.netflix.games.player.access

import com.netflix.games.access.AccessSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.gate.AccessGate
import com.netflix.games.progression.achievements.GameIdProvider
import com.netflix.games.session.FinishGameSessionFlow
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStateManager
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.nfgsdk.internal.AccessCheck
import com.netflix.nfgsdk.internal.GameAccessWorkflow
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.identity.PlayerIdentity
import com.netflix.nfgsdk.internal.state.AccessStateStore
import java.util.WeakHashMap

/**
 * The access check [com.netflix.nfgsdk.internal.PlayerAccessCheckFactory] makes: the game's access workflow
 * ([OnlineCheckAccessWorkflow]: online while the device has a connection, else from the stored offline state),
 * logged by [AccessCheck]. When the player's access is lost, the game play session is stopped.
 */
class PlayerAccessChecker(
    private val appContext: GameAppContext,
    private val platform: NetflixPlatform,
    userAgent: UserAgent,
    private val clLogger: ClLogger,
    metricsCollector: UserStateManager,
    validator: PlayerIdentity,
    sessionId: String,
    private val finishGameSessionFlow: FinishGameSessionFlow,
) : AccessCheck(appContext, platform, userAgent, clLogger, metricsCollector, validator, sessionId) {

    override suspend fun check(): PlayerAccessResult {
        val result = workflow().checkAccess()
        if (result.outcome == AccessMetric.PLAYER_ACCESS_LOST) finishGameSessionFlow.onGameStopped()
        report(result)
        return result
    }

    /** The user agent's access workflow; it keeps its access state (offline grant, forced logout, token) between checks. */
    private fun workflow(): GameAccessWorkflow = synchronized(workflows) {
        val userAgent = userAgent()
        // The workflow holds its user agent, so only the current user agent's workflow is kept.
        if (userAgent !in workflows) workflows.clear()
        workflows.getOrPut(userAgent) {
            val account = object : CompositeMetricsCollector {
                override val profileGuid: String get() = userAgent.currentProfileGuid.orEmpty()
            }
            val context = appContext.context()
            OnlineCheckAccessWorkflow(
                appContext, platform, userAgent, clLogger, account,
                AccessStateStore(userAgent, AccessSource(context.packageName, null)),
                GameIdProvider.getGameId() ?: context.packageName,
                AccessGate { NetworkUtils.isConnected(context) },
            )
        }
    }

    private companion object {
        val workflows = WeakHashMap<UserAgent, GameAccessWorkflow>()
    }
}
