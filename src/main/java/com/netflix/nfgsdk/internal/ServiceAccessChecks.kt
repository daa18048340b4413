package com.netflix.nfgsdk.internal

import com.netflix.games.access.AccessSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.getUserState
import com.netflix.games.session.FinishGameSessionFlow
import com.netflix.nfgsdk.internal.identity.PlayerIdentity
import com.netflix.mediaclient.service.user.UserFeatureConfig
import com.netflix.nfgsdk.internal.session.GameSession

/*
 * The access checks the access service runs: one per check, made by an [AccessCheckFactory].
 */

/** One access check of the current user: [check] gives its result. */
fun interface PlayerAccessCheck {
    suspend fun check(): CheckAccessResult
}

interface AccessCheckFactory {
    fun create(
        appContext: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        clLogger: ClLogger,
        featureConfig: UserFeatureConfig,
        gameSession: GameSession,
        sessionId: String,
        accessSource: AccessSource,
    ): PlayerAccessCheck
}

/**
 * The access service's checks: each is the logged check of [checks] ([PlayerAccessCheckFactory]: the PlayerAccessCheck
 * start/end/error events, the game play session stopped when access is lost), which runs the game's access workflow
 * ([com.netflix.games.player.access.OnlineCheckAccessWorkflow]). The game play session is the one the platform's
 * session logger drives; without one, nothing is playing and nothing is stopped.
 */
class DefaultAccessCheckFactory(private val checks: AccessCheckProvider = PlayerAccessCheckFactory()) : AccessCheckFactory {
    override fun create(
        appContext: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        clLogger: ClLogger,
        featureConfig: UserFeatureConfig,
        gameSession: GameSession,
        sessionId: String,
        accessSource: AccessSource,
    ) = PlayerAccessCheck {
        val playSession = platform.serviceLocator.getService(FinishGameSessionFlow::class.java) ?: object : FinishGameSessionFlow {
            override fun getSessionId(): String? = gameSession.sessionId()
            override fun onGameStarted() = Unit
            override fun onGameStopped() = Unit
            override fun onHeartbeat() = Unit
            override fun renewSession(reason: String) = Unit
        }
        val result = checks.create(
            appContext, platform, userAgent, clLogger, (userAgent as UserAgentImpl).getUserState(),
            PlayerIdentity { userAgent.currentProfileGuid }, sessionId, playSession,
        ).check()
        CheckAccessResult(result.outcome, result.status, result.reason, result.profileGateReason, result.offline, moderationMessage = result.moderation)
    }
}

/** Checks the game's own access state in [gameAppContext]. */
class AccessChecker(private val gameAppContext: GameAppContext)
