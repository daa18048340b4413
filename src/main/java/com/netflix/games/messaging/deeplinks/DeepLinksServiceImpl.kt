/*
 * Records received deep links in a store, and creates or resolves deep links through backend
 * request wrappers once the player has access. The backend and player-access objects are built
 * lazily on first use. createDeepLink and getDeepLinkContext each tag the request with a random
 * id, record it in the store, wait for player access through withProfileSelection, call the
 * backend, then record the result and elapsed time under the same id. If access is not granted in
 * time, an error result is returned and the backend is not called.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.deeplinks.data.LinkService
import com.netflix.games.messaging.deeplinks.requests.DeepLinkContextApi
import com.netflix.games.messaging.deeplinks.requests.DeepLinkUrlApi
import com.netflix.games.messaging.service.DeepLinksService
import com.netflix.games.player.access.AccessResult
import com.netflix.games.player.access.AccessStatus
import com.netflix.games.player.access.PlayerAccess
import com.netflix.games.player.access.PlayerAccessApi
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.Base64
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout

internal class DeepLinksServiceImpl(
    private val deepLinkStore: DeepLinkStore = DefaultDeepLinkStore(),
    override val logger: Logger,
    override val tag: String = TAG,
    private val userAgent: UserAgent
) : Loggable, DeepLinksService {
    /**
     * Built on first use, so the user agent's GraphQL repository is read only when a link is first
     * created or resolved.
     */
    private val backend: DeepLinksBackend by lazy {
        LinkService(userAgent.graphQLRepository)
    }

    /**
     * Fetched from the NetflixGames singleton on first use; the non-null assertion and cast throw
     * if the access API is absent or of another type.
     */
    private val playerAccess: PlayerAccess by lazy {
        (NetflixGames.getInstance().accessApi!! as PlayerAccessApi).playerAccess
    }

    private fun hasPlayerAccess(accessResult: AccessResult): Boolean =
        accessResult.outcome == AccessStatus.PLAYER_ACCESS_OK

    @Deprecated(
        message = "Replace with createDeepLink and getDeepLinkContext.",
        replaceWith = ReplaceWith("createDeepLinkContext")
    )
    override fun handleDeepLinkReceived(
        deepLinkURL: String,
        processedByGame: Boolean
    ): Outcome<Unit, DeepLinksService.DeepLinkError> {
        log("handleDeepLinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")

        if (deepLinkURL.isBlank()) {
            return Outcome.Failure(DeepLinksService.DeepLinkError.BlankUrl(deepLinkURL))
        }

        return try {
            var url = deepLinkURL
            if (url.contains("?")) {
                url += "&"
            } else {
                url += "?"
            }

            url += "processedByGame=$processedByGame"
            deepLinkStore.push(url)

            Outcome.Success(Unit)
        } catch (t: Throwable) {
            Outcome.Failure(DeepLinksService.DeepLinkError.Failed(t))
        }
    }

    /** Waits until player access is granted before running [block], giving up after a timeout. */
    suspend fun <T> withProfileSelection(block: suspend () -> NetflixResult<T>): NetflixResult<T> {
        // Suspends until the status flow emits an access-granted status; the flow timeout throws
        // TimeoutCancellationException if none arrives within PROFILE_SELECTION_TIMEOUT.
        try {
            playerAccess.statuses()
                .filter { hasPlayerAccess(it) }
                .timeout(PROFILE_SELECTION_TIMEOUT)
                .first()
        } catch (ex: TimeoutCancellationException) {
            Log.error(
                TAG,
                ex,
                "Timed out after $PROFILE_SELECTION_TIMEOUT waiting for profile selection" +
                    " to perform deep link task. userState=${userAgent.userState}"
            )

            return NetflixResult.withError(
                -3,
                "Timed out waiting $PROFILE_SELECTION_TIMEOUT for profile selection before deep link task."
            )
        }

        // Reached only after a granted status was seen, so the block never runs without player
        // access.
        return block()
    }

    override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL> {
        log("createDeepLink(config=$config)")

        // Captured before waiting for access, so the recorded duration includes any time spent on
        // profile selection.
        val createDeepLinkContextStart = Clock.now()
        val id = UUID.randomUUID().toString()
        deepLinkStore.recordRequest(config, id)

        return withProfileSelection {
            // A null payload stays null and is passed on as such; otherwise the bytes are sent
            // Base64-encoded.
            val payloadEncoded = config.payload?.let {
                Base64.getEncoder().encodeToString(it)
            }

            val response = DeepLinkUrlApi(userAgent, backend).getDeepLinkUrl(payloadEncoded)

            deepLinkStore.recordCreateResult(
                response.result,
                Clock.now() - createDeepLinkContextStart,
                response.metadata,
                id
            )

            response.result
        }
    }

    override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext> {
        log("getDeepLinkContext(url=$url)")

        val getDeepLinkContextStart = Clock.now()
        val id = UUID.randomUUID().toString()
        // Reads only the current first status without filtering, recording whether access was
        // already granted when the request arrived, before any waiting.
        val hasPlayerAccess = playerAccess.statuses().first().outcome == AccessStatus.PLAYER_ACCESS_OK
        deepLinkStore.record(url, hasPlayerAccess, id)

        return withProfileSelection {
            val response = DeepLinkContextApi(userAgent, backend).getDeepLinkContext(url)

            // Uses the same id as the earlier record call so the request and its result can be
            // matched in the store.
            deepLinkStore.recordContextResult(
                response.result,
                Clock.now() - getDeepLinkContextStart,
                response.metadata,
                id
            )

            response.result
        }
    }

    companion object {
        private const val TAG = "DeepLinksServiceImpl"
        private val PROFILE_SELECTION_TIMEOUT = 90.minutes
    }
}
