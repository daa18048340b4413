package com.netflix.nfgsdk.internal

import com.netflix.games.access.AccessSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.AccessMetric
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.games.player.access.EventHandler
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserFeatureConfig
import com.netflix.mediaclient.service.webclient.model.leafs.game.diff as GameAccessResult
import com.netflix.nfgsdk.internal.session.GameSession
import java.util.Collections
import java.util.WeakHashMap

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
 * A user who is not signed in must log in, a signed-in one without a profile must pick one; else the
 * server's access check decides: granted, moderated, lost (forced logout) or an error status.
 */
class DefaultAccessCheckFactory : AccessCheckFactory {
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
        when {
            userAgent.userState == UserAgent.UserState.NotSignedIn ->
                CheckAccessResult(AccessMetric.SHOW_LOGIN_SCREEN, CommonStatus.OK)
            userAgent.userState == UserAgent.UserState.SignedInForceSelectProfile || userAgent.currentProfile == null ->
                CheckAccessResult(AccessMetric.SHOW_PROFILE_GATE, CommonStatus.OK)
            else -> toCheckResult(accessSource.checkAccess(userAgent))
        }
    }

    private fun toCheckResult(result: GameAccessResult): CheckAccessResult {
        val status = when (result) {
            is GameAccessResult.putMetric -> result.diff()
            is GameAccessResult.getMetric -> result.diff()
            else -> CommonStatus.INTERNAL_ERROR
        }
        val denied = (result as? GameAccessResult.putMetric)?.equals()
        return when {
            denied != null -> CheckAccessResult(AccessMetric.MODERATION_ENFORCEMENT, status, denied.diff(), moderationMessage = denied.getMetric())
            status.getStatusCode() == StatusCode.NGP_ACCESS_FORCE_LOGOUT -> CheckAccessResult(AccessMetric.PLAYER_ACCESS_LOST, status)
            status.isSucceeded() -> CheckAccessResult(AccessMetric.PLAYER_ACCESS_OK, status)
            else -> CheckAccessResult(AccessMetric.SHOW_ERROR, status)
        }
    }
}

/** Checks the game's own access state in [gameAppContext]. */
class AccessChecker(private val gameAppContext: GameAppContext)

private val eventHandlers = WeakHashMap<GameAppContext, MutableSet<EventHandler>>()

/** The access event handlers attached in this game context. */
fun GameAppContext.getEventHandlers(): MutableSet<EventHandler> = synchronized(eventHandlers) {
    eventHandlers.getOrPut(this) { Collections.synchronizedSet(LinkedHashSet()) }
}
