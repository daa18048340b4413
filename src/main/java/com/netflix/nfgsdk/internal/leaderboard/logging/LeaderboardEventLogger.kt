/*
 * Turns leaderboard callbacks into analytics events and sends each one through Logger.logEvent.
 * Every event carries the current identity from the optional IdentityProvider, or null when no
 * provider was given, along with the SDK type from NetflixPlatformProvider.
 */
package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.identity.IdentityProvider

class LeaderboardEventLogger(
    private val identity: IdentityProvider?,
) : LeaderboardLogging {

    override fun logCompleted(
        requestId: String,
        seasonId: String?,
        service: LeaderboardService,
        leaderboardId: String,
        pageToken: String,
    ) {
        // Arguments are positional, so their order follows the event constructor rather than this
        // method's parameters: pageToken comes before requestId.
        val event = LeaderboardEventCompleted(
            seasonId,
            leaderboardId,
            service,
            pageToken,
            requestId,
            identity?.currentIdentity(),
            NetflixPlatformProvider.gameSdkType,
            null,
        )
        Logger.logEvent(event)
    }

    override fun logStarted(
        leaderboardId: String,
        service: LeaderboardService,
        type: String,
    ) {
        // The type string goes into the event unchanged, right after leaderboardId.
        val event = LeaderboardEventStarted(
            leaderboardId,
            type,
            service,
            identity?.currentIdentity(),
            NetflixPlatformProvider.gameSdkType,
            null,
        )
        Logger.logEvent(event)
    }

    override fun logError(
        code: String,
        operation: LeaderboardError,
        throwable: Throwable,
    ) {
        // The caller's code becomes the event's error code. The details hold the operation's name,
        // its numeric code as a string, and the full stack trace text from
        // Log.getStackTraceString.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.leaderboardApi,
                code,
                ErrorDetails(
                    operation.name,
                    operation.code.toString(),
                    null,
                    Log.getStackTraceString(throwable),
                    null,
                ),
                identity?.currentIdentity(),
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }
}
