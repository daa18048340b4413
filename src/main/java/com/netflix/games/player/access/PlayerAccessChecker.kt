package com.netflix.games.player.access

import com.netflix.games.access.AccessSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.session.FinishGameSessionFlow
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserFeatureConfig
import com.netflix.mediaclient.service.user.UserStateManager
import com.netflix.nfgsdk.internal.AccessCheck
import com.netflix.nfgsdk.internal.DefaultAccessCheckFactory
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.identity.PlayerIdentity
import com.netflix.nfgsdk.internal.session.GameSession

/**
 * The access check [com.netflix.nfgsdk.internal.PlayerAccessCheckFactory] makes: the access service's
 * check of this game ([DefaultAccessCheckFactory]: sign-in, profile, then the server), logged by
 * [AccessCheck]. When the player's access is lost, the game play session is stopped.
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
        val config = platform.serviceLocator.getService(SdkConfigAgent::class.java)
        val checked = if (config == null) {
            CheckAccessResult(AccessMetric.SHOW_ERROR, CommonStatus.NOT_READY)
        } else {
            val session = object : GameSession {
                override fun sessionId(): String? = finishGameSessionFlow.getSessionId()
            }
            val source = AccessSource(appContext.context().packageName, null)
            DefaultAccessCheckFactory()
                .create(appContext, platform, userAgent(), clLogger, UserFeatureConfig(config), session, sessionId(), source)
                .check()
        }
        if (checked.state == AccessMetric.PLAYER_ACCESS_LOST) finishGameSessionFlow.onGameStopped()
        val result = AccessResult(
            checked.state, checked.status, checked.logReason, checked.profileGateReason, checked.isCached, moderation = checked.moderationMessage,
        )
        report(result)
        return result
    }
}
