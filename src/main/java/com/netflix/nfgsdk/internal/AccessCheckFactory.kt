/*
 * Supplies the default AccessCheckProvider, building a PlayerAccessChecker, a subclass of
 * AccessCheck, from the same values the base class takes plus the game session finish flow.
 */
package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.PlayerAccessChecker
import com.netflix.games.session.FinishGameSessionFlow
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStateManager
import com.netflix.nfgsdk.internal.identity.PlayerIdentity

class PlayerAccessCheckFactory : AccessCheckProvider {
    override fun create(
        appContext: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        logger: ClLogger,
        metricsCollector: UserStateManager,
        validator: PlayerIdentity,
        sessionId: String,
        finishGameSessionFlow: FinishGameSessionFlow,
    ): AccessCheck {
        // Each argument is forwarded unchanged, and every call builds a new checker, so each call
        // also logs a new start event.
        return PlayerAccessChecker(
            appContext,
            platform,
            userAgent,
            logger,
            metricsCollector,
            validator,
            sessionId,
            finishGameSessionFlow,
        )
    }
}
