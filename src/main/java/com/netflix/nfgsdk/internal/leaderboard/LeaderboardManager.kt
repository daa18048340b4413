/*
 * Serves leaderboard queries from the game. Each public fetch method first creates a random
 * request id and logs the request. It then launches a coroutine on Dispatchers.IO that validates
 * the name and platform state, runs a matching request object and hands the result to the caller's
 * callback through one of three publish helpers. The userAgent field is filled in only by the
 * platform listener registered in init, so until that listener fires, a request with a valid name
 * is answered with ERROR_PLATFORM_NOT_INITIALIZED. When an Exception escapes a request, it is
 * mapped to a status and reported, and the callback still gets that status with no data.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardEntry
import com.netflix.games.core.leaderboard.LeaderboardInfo
import com.netflix.games.core.leaderboard.LeaderboardPage
import com.netflix.games.core.leaderboard.LeaderboardProvider
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.isDebugEnabled
import com.netflix.mediaclient.util.isInvalidInput
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardLogger
import com.netflix.nfgsdk.internal.leaderboard.requests.CurrentUserInfoRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.EntriesAroundUserRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardInfoRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.MoreEntriesRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.TopEntriesRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.UserEntryRequest
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every fetch method returns at once, and its callback runs later on a Dispatchers.IO thread, not
 * the caller's thread.
 */
class LeaderboardManager(
    internal val logger: LeaderboardLogger, platform: NetflixPlatform,
) : LeaderboardProvider {

    companion object {}

    /**
     * Each call from the platform listener replaces this value. Reading it before the first call
     * throws, which is why validate checks isInitialized before anything touches it.
     */
    lateinit var userAgent: UserAgent

    /**
     * SupervisorJob keeps one failed request coroutine from cancelling the scope or the other
     * requests running in it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        platform.addListener(PlatformListener { agent -> userAgent = agent })
    }

    /**
     * The checks run in a fixed order, and the first failure wins. For example, a name rejected by
     * isInvalidInput gives ERROR_VALIDATION even when the platform is also not initialized.
     */
    internal fun validate(leaderboardName: String): LeaderboardStatus {
        if (leaderboardName.isInvalidInput()) {
            return LeaderboardStatus.ERROR_VALIDATION
        }
        if (!this::userAgent.isInitialized) {
            return LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
        }
        // A null profile guid stops the request before any request object is built.
        if (userAgent.currentProfileGuid == null) {
            return LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }
        return LeaderboardStatus.OK
    }

    /**
     * Wraps the failure in a LeaderboardException and passes it to the logger
     */
    internal fun reportError(requestId: String, status: LeaderboardStatus, message: String, e: Throwable) {
        // Cancellation caused by the user signing out is expected and not reported
        if (e is CancellationException && e.message == "user signed out") {
            // Only a cancellation with exactly this message is dropped. Any other cancellation,
            // and every other throwable, goes on to the logger.
            return
        }
        // The caller's message becomes the exception text, and the original throwable becomes its
        // cause.
        val exception = LeaderboardException(message, e)
        if (isDebugEnabled()) {
            // The stack trace is printed only in debug builds, in addition to the logger entry.
            exception.printStackTrace()
        }
        logger.logError(requestId, status, exception)
    }

    /**
     * Runs in NonCancellable so the result is delivered even if the calling job was cancelled
     */
    private suspend fun publishInfo(
        requestId: String,
        message: String?,
        service: LeaderboardService,
        callback: LeaderboardProvider.InfoCallback,
        leaderboardName: String,
        status: LeaderboardStatus,
        info: LeaderboardInfo? = null,
    ) {
        withContext(NonCancellable) {
            // The response is logged before the callback runs, so the log holds the outcome even
            // if the game's callback throws.
            logger.logResponse(requestId, service, leaderboardName, status, message)
            try {
                callback.onInfo(info, status)
            } catch (e: Exception) {
                // An exception thrown by the game's callback is reported here and not rethrown. It
                // therefore never reaches the catch in the fetch method, which would otherwise
                // deliver to the same callback a second time.
                reportError(requestId, LeaderboardRequest.statusOf(e), "$service $leaderboardName", e)
            }
        }
    }

    /**
     * Runs in NonCancellable so the result is delivered even if the calling job was cancelled
     */
    private suspend fun publishPage(
        requestId: String,
        message: String?,
        service: LeaderboardService,
        leaderboardName: String,
        callback: LeaderboardProvider.EntriesCallback,
        status: LeaderboardStatus,
        page: LeaderboardPage? = null,
    ) {
        // Follows the same pattern as publishInfo, but for page results. Note that this helper
        // takes leaderboardName before callback, while publishInfo takes them the other way round.
        withContext(NonCancellable) {
            logger.logResponse(requestId, service, leaderboardName, status, message)
            try {
                callback.onEntries(page, status)
            } catch (e: Exception) {
                reportError(requestId, LeaderboardRequest.statusOf(e), "$service $leaderboardName", e)
            }
        }
    }

    /**
     * Runs in NonCancellable so the result is delivered even if the calling job was cancelled
     */
    private suspend fun publishUserEntry(
        requestId: String,
        message: String?,
        service: LeaderboardService,
        leaderboardName: String,
        callback: LeaderboardProvider.UserEntryCallback,
        status: LeaderboardStatus,
        entry: LeaderboardEntry? = null,
    ) {
        // Follows the same pattern as publishPage, but delivers a single entry to a
        // UserEntryCallback.
        withContext(NonCancellable) {
            logger.logResponse(requestId, service, leaderboardName, status, message)
            try {
                callback.onUserEntry(entry, status)
            } catch (e: Exception) {
                reportError(requestId, LeaderboardRequest.statusOf(e), "$service $leaderboardName", e)
            }
        }
    }

    override fun fetchMore(
        leaderboardName: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: LeaderboardProvider.EntriesCallback,
    ) {
        // The id is made on the caller's thread, before launch, so the request log line and every
        // later response or error line for this call share it.
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchMore
        logger.logRequest(requestId, service, leaderboardName)
        // The coroutine is fire-and-forget, and the result reaches the game only through the
        // callback.
        scope.launch {
            try {
                // Only the name and the platform state are checked here. The cursor, count,
                // direction and option go to MoreEntriesRequest unchecked.
                val status = validate(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    // A failed check sends a null page, a null message and the failing status.
                    publishPage(requestId, null, service, leaderboardName, callback, status)
                    return@launch
                }
                // A new request object is built for each call, using whatever userAgent holds at
                // this moment.
                val result = MoreEntriesRequest(requestId, leaderboardName, cursor, count, direction, option, userAgent)
                    .fetchMoreEntries()
                publishPage(requestId, result.message, service, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = LeaderboardRequest.statusOf(e)
                reportError(requestId, status, "$service $leaderboardName", e)
                // The page stays null, and the status comes from statusOf, so the game sees the
                // same status that was reported.
                publishPage(requestId, null, service, leaderboardName, callback, status)
            }
        }
    }

    override fun fetchAroundUser(
        leaderboardName: String,
        count: Int,
        option: LeaderboardOption,
        callback: LeaderboardProvider.EntriesCallback,
    ) {
        // Follows the same flow as fetchMore, but builds EntriesAroundUserRequest from the name,
        // count and option.
        val service = LeaderboardService.fetchAroundUser
        val requestId = UUID.randomUUID().toString()
        logger.logRequest(requestId, service, leaderboardName)
        scope.launch {
            try {
                val status = validate(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    publishPage(requestId, null, service, leaderboardName, callback, status)
                    return@launch
                }
                val result = EntriesAroundUserRequest(requestId, leaderboardName, count, option, userAgent)
                    .fetchEntriesAroundUser()
                // The page and the message are passed on exactly as the request returned them,
                // whatever the status.
                publishPage(requestId, result.message, service, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = LeaderboardRequest.statusOf(e)
                reportError(requestId, status, "$service $leaderboardName", e)
                publishPage(requestId, null, service, leaderboardName, callback, status)
            }
        }
    }

    override fun fetchUser(
        leaderboardName: String,
        option: LeaderboardOption,
        callback: LeaderboardProvider.UserEntryCallback,
    ) {
        // Follows the same flow as fetchMore, but returns one entry through publishUserEntry
        // instead of a page.
        val service = LeaderboardService.fetchUser
        val requestId = UUID.randomUUID().toString()
        logger.logRequest(requestId, service, leaderboardName)
        scope.launch {
            try {
                val status = validate(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    publishUserEntry(requestId, null, service, leaderboardName, callback, status)
                    return@launch
                }
                val result = UserEntryRequest(requestId, leaderboardName, option, userAgent).fetchUserEntry()
                // result.entry is handed over as the request returned it, and it can be null if
                // the request set no entry.
                publishUserEntry(requestId, result.message, service, leaderboardName, callback, result.status, result.entry)
            } catch (e: Exception) {
                val status = LeaderboardRequest.statusOf(e)
                reportError(requestId, status, "$service $leaderboardName", e)
                // On failure, the callback gets a null entry together with the mapped status.
                publishUserEntry(requestId, null, service, leaderboardName, callback, status)
            }
        }
    }

    override fun fetchTop(
        leaderboardName: String,
        count: Int,
        option: LeaderboardOption,
        callback: LeaderboardProvider.EntriesCallback,
    ) {
        // Follows the same flow as fetchMore, with TopEntriesRequest taking the name, count and
        // option.
        val service = LeaderboardService.fetchTop
        val requestId = UUID.randomUUID().toString()
        logger.logRequest(requestId, service, leaderboardName)
        scope.launch {
            try {
                val status = validate(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    publishPage(requestId, null, service, leaderboardName, callback, status)
                    return@launch
                }
                val result = TopEntriesRequest(requestId, leaderboardName, count, option, userAgent).fetchTopEntries()
                // The delivery step is identical to the other page fetches, so the publishPage
                // argument order must be kept the same in each.
                publishPage(requestId, result.message, service, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = LeaderboardRequest.statusOf(e)
                reportError(requestId, status, "$service $leaderboardName", e)
                publishPage(requestId, null, service, leaderboardName, callback, status)
            }
        }
    }

    /**
     * Fetch information about the leaderboard, for the current user when CURRENT is requested
     */
    override fun fetchInfo(
        leaderboardName: String,
        option: LeaderboardOption,
        callback: LeaderboardProvider.InfoCallback,
    ) {
        // Follows the same flow as the other fetch methods, but delivers info through publishInfo,
        // whose callback argument comes before the name.
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchInfo
        logger.logRequest(requestId, service, leaderboardName)
        scope.launch {
            try {
                val status = validate(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    publishInfo(requestId, null, service, callback, leaderboardName, status)
                    return@launch
                }
                // Only CURRENT selects the per-user request. Every other option value is sent to
                // LeaderboardInfoRequest, and neither request receives the option itself.
                val result = if (option == LeaderboardOption.CURRENT) {
                    CurrentUserInfoRequest(requestId, leaderboardName, userAgent).fetchCurrentUserInfo()
                } else {
                    LeaderboardInfoRequest(requestId, leaderboardName, userAgent).fetchLeaderboardInfo()
                }
                // Both request types give back a message, a status and an info, so a single
                // publish call serves either branch.
                publishInfo(requestId, result.message, service, callback, leaderboardName, result.status, result.info)
            } catch (e: Exception) {
                val status = LeaderboardRequest.statusOf(e)
                reportError(requestId, status, "$service $leaderboardName", e)
                // On failure, the callback gets null info and the status that was just reported.
                publishInfo(requestId, null, service, callback, leaderboardName, status)
            }
        }
    }
}
