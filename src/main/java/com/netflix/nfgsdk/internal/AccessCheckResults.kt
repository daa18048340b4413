package com.netflix.nfgsdk.internal

import com.netflix.games.player.access.AccessStatus
import com.netflix.games.player.access.PlayerAccessResult
import com.netflix.games.session.FinishGameSessionFlow
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStateManager
import com.netflix.nfgsdk.internal.identity.PlayerIdentity

/*
 * An access check's result and player as [AccessCheck] reads them.
 */

/** The id of the player the check is about. */
internal fun PlayerIdentity.playerId(): String? = currentIdentity()

/** The status the check ended with. */
internal fun PlayerAccessResult.error(): Status = status

/** What the SDK must do next. */
internal fun PlayerAccessResult.status(): AccessStatus = outcome

internal fun PlayerAccessResult.reason(): String? = reason

/** Whether access was granted from the offline state rather than the server's answer. */
internal fun PlayerAccessResult.accessFlag(): Boolean = offline

internal fun Status.hasError(): Boolean = isError()

internal fun Status.type(): StatusCode = statusCode

/** Makes the access checks of the second access stack ([AccessCheck]); [PlayerAccessCheckFactory] is the default. */
interface AccessCheckProvider {
    fun create(
        appContext: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        logger: ClLogger,
        metricsCollector: UserStateManager,
        validator: PlayerIdentity,
        sessionId: String,
        finishGameSessionFlow: FinishGameSessionFlow,
    ): AccessCheck
}
