/*
 * Wraps the social features behind one service: listing friends and blocked players, presence
 * lookup, adding friends and opening the social, report and block panels. Every public operation
 * follows the same path: it takes a start time and a fresh correlation id, reports a started
 * metric, then checks that a player or profile is selected and that the feature flag is on. A
 * failed check reports completion with zero duration and an error (-3 or -9). Otherwise the work
 * runs, exceptions are turned into error results, and the elapsed time is reported. The list and
 * friend operations then read back the player's stored social entries.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.events.EventReporter
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.fetchers.BlockedPlayersFetcher
import com.netflix.games.social.fetchers.FriendsFetcher
import com.netflix.games.social.metrics.DefaultSocialMetrics
import com.netflix.games.social.metrics.SocialMetrics
import com.netflix.games.social.network.PresenceRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.SocialControllerImpl
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.nfgsdk.internal.cloudsave.util.CorrelationId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import java.util.Random

/**
 * By default the metrics object is built from the same eventReporter passed in. The scope context
 * combines the IO dispatcher with a SupervisorJob, so one failing child coroutine does not cancel
 * the others.
 */
class SocialServiceImpl(
    private val applicationContext: Context,
    private val userAgent: UserAgent,
    private val socialController: SocialController,
    private val eventReporter: EventReporter,
    override val logger: Logger,
    override val logTag: String = "nf_socialServiceImpl",
    private val socialMetrics: SocialMetrics = DefaultSocialMetrics(eventReporter),
    private val authRepository: AuthRepository = SdkAuthRepository(),
    private val scopeContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + CoroutineName("SocialServiceImpl")
) : Loggable, SocialService, CoroutineScope {

    /**
     * Returns the injected scopeContext on every read, so all coroutines launched on this object
     * share one job.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Shared by every catch block; being generic, it fits any result type. An
     * IllegalStateException becomes code -2 and any other exception -1. The message is passed on
     * as is and may be null.
     */
    private fun <T> errorResult(ex: Exception): NetflixResult<T> {
        logError("Failed " + ex.message)
        if (ex is IllegalStateException) {
            return NetflixResult.withError(-2, ex.message)
        }
        return NetflixResult.withError(-1, ex.message)
    }

    // Converts fetched social players into profiles, passing errors through.
    private fun <T> mapProfiles(result: NetflixResult<List<SocialPlayer>>, transform: (List<Profile>) -> T): NetflixResult<T> {
        // Success needs both a null error and non-null data. A result with no error and null data
        // still becomes an error with code -1 and a null message. Each SocialPlayer becomes a
        // Profile from its playerId and handle, keeping list order. Current callers pass an
        // identity transform.
        val data = result.data
        if (result.error == null && data != null) {
            val profiles = data.map { Profile(it.playerId(), it.handle()) }
            return NetflixResult.withData(transform(profiles))
        }
        // When an error is present, its own code and message are copied rather than replaced.
        return NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
    }

    /**
     * Handlers are stored only by the controller; this service keeps no list of its own.
     */
    override fun addSocialEventHandler(p0: SocialEventHandler) {
        socialController.addEventHandler(p0)
    }

    override fun removeSocialEventHandler(p0: SocialEventHandler) {
        socialController.removeEventHandler(p0)
    }

    /**
     * The profile check comes before the feature check, so a missing profile reports -3 even when
     * social is disabled. The measured time covers only the launcher call.
     */
    override suspend fun showSocialPlayerPanel(userId: String) {
        val currentMillis = Clock.source.nowMillis()
        val correlationId = CorrelationId.generate()
        socialMetrics.onShowSocialPanelStarted(userId, correlationId)
        if (userAgent.currentProfile != null) {
            if (socialController.isSocialEnabled()) {
                userAgent.clientContext.panelLauncher().showSocialPlayerPanel(userId)
                // Elapsed time from the captured start; for example, a start of 1000 and a current
                // time of 1250 give 250.
                val currentTime = Clock.source.nowMillis() - currentMillis
                socialMetrics.onShowSocialPanelCompleted(currentTime, correlationId)
            } else {
                socialMetrics.onShowSocialPanelCompleted(0L, correlationId, null, Error(-9))
            }
        } else {
            socialMetrics.onShowSocialPanelCompleted(0L, correlationId, null, Error(-3))
        }
    }

    /**
     * Gated on blocking being enabled, not on social being enabled. The early returns skip
     * syncLocalEntries.
     */
    override suspend fun getBlockedPlayers(): NetflixResult<List<Profile>> {
        val currentMillis = Clock.source.nowMillis()
        val correlationId = CorrelationId.generate()
        socialMetrics.onGetBlockedPlayersStarted(correlationId)
        val userId = userAgent.currentPlayerId
        if (userId == null) {
            val result = NetflixResult.withError<List<Profile>>(-3, "player not selected")
            socialMetrics.onGetBlockedPlayersCompleted(result, 0L, correlationId)
            return result
        }
        if (!socialController.isBlockingEnabled()) {
            val result = NetflixResult.withError<List<Profile>>(-9, "feature not supported")
            socialMetrics.onGetBlockedPlayersCompleted(result, 0L, correlationId)
            return result
        }
        // The cast to SocialDatabaseManager sits inside the try, so a ClassCastException is caught
        // and mapped to code -1. The fetcher gets its own correlation id, separate from the one
        // used for metrics.
        val result: NetflixResult<List<Profile>> = try {
            val database = socialController.socialDatabase() as SocialDatabaseManager
            val apiClient = socialController.apiClient()
            val fetchCorrelationId = CorrelationId.generate()
            val socialFetcher = BlockedPlayersFetcher(applicationContext, userAgent, database, apiClient, fetchCorrelationId, eventReporter)
            mapProfiles(socialFetcher.fetch()) { it }
        } catch (ex: Exception) {
            errorResult(ex)
        }
        // This time includes the fetch and the mapping. It is reported before syncLocalEntries
        // runs, so the sync is not counted.
        val currentTime = Clock.source.nowMillis() - currentMillis
        socialMetrics.onGetBlockedPlayersCompleted(result, currentTime, correlationId)
        syncLocalEntries()
        return result
    }

    /**
     * Same flow as getBlockedPlayers, but gated on social being enabled and using FriendsFetcher.
     */
    override suspend fun getFriends(): NetflixResult<List<Profile>> {
        val currentMillis = Clock.source.nowMillis()
        val correlationId = CorrelationId.generate()
        socialMetrics.onGetFriendsStarted(correlationId)
        val userId = userAgent.currentPlayerId
        if (userId == null) {
            val result = NetflixResult.withError<List<Profile>>(-3, "player not selected")
            socialMetrics.onGetFriendsCompleted(result, 0L, correlationId)
            return result
        }
        if (!socialController.isSocialEnabled()) {
            val result = NetflixResult.withError<List<Profile>>(-9, "feature not supported")
            socialMetrics.onGetFriendsCompleted(result, 0L, correlationId)
            return result
        }
        val result: NetflixResult<List<Profile>> = try {
            val database = socialController.socialDatabase() as SocialDatabaseManager
            val apiClient = socialController.apiClient()
            val fetchCorrelationId = CorrelationId.generate()
            val socialFetcher = FriendsFetcher(applicationContext, userAgent, database, apiClient, fetchCorrelationId, eventReporter)
            mapProfiles(socialFetcher.fetch()) { it }
        } catch (ex: Exception) {
            errorResult(ex)
        }
        val currentTime = Clock.source.nowMillis() - currentMillis
        socialMetrics.onGetFriendsCompleted(result, currentTime, correlationId)
        syncLocalEntries()
        return result
    }

    /**
     * The requested ids go straight to PresenceRequest, and its result is returned unchanged
     * without mapProfiles. The current player id is only checked for null and is not sent.
     */
    override suspend fun getPresence(userId: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        val currentMillis = Clock.source.nowMillis()
        val correlationId = CorrelationId.generate()
        socialMetrics.onGetPresenceStarted(userId, correlationId)
        val playerId = userAgent.currentPlayerId
        if (playerId == null) {
            val result = NetflixResult.withError<Map<String, PresenceInfoResult>>(-3, "player not selected")
            socialMetrics.onGetPresenceCompleted(result, 0L, correlationId)
            return result
        }
        if (!socialController.isSocialEnabled()) {
            val result = NetflixResult.withError<Map<String, PresenceInfoResult>>(-9, "feature not supported")
            socialMetrics.onGetPresenceCompleted(result, 0L, correlationId)
            return result
        }
        val result: NetflixResult<Map<String, PresenceInfoResult>> = try {
            val collector = PresenceRequest(userAgent.graphQLRepository, userId)
            collector.execute()
        } catch (ex: Exception) {
            errorResult(ex)
        }
        val currentTime = Clock.source.nowMillis() - currentMillis
        socialMetrics.onGetPresenceCompleted(result, currentTime, correlationId)
        syncLocalEntries()
        return result
    }

    /**
     * Same pattern as showSocialPlayerPanel, gated on reporting being enabled.
     */
    override suspend fun showReportPlayerPanel(userId: String) {
        val currentMillis = Clock.source.nowMillis()
        val correlationId = CorrelationId.generate()
        socialMetrics.onReportPanelStarted(userId, correlationId)
        if (userAgent.currentProfile != null) {
            if (socialController.isReportingEnabled()) {
                userAgent.clientContext.panelLauncher().showReportPlayerPanel(userId)
                val currentTime = Clock.source.nowMillis() - currentMillis
                socialMetrics.onReportPanelCompleted(currentTime, correlationId)
            } else {
                socialMetrics.onReportPanelCompleted(0L, correlationId, null, Error(-9))
            }
        } else {
            socialMetrics.onReportPanelCompleted(0L, correlationId, null, Error(-3))
        }
    }

    /**
     * Same pattern as showSocialPlayerPanel, gated on blocking being enabled.
     */
    override suspend fun showBlockPlayerPanel(userId: String) {
        val currentMillis = Clock.source.nowMillis()
        val correlationId = CorrelationId.generate()
        socialMetrics.onBlockPanelStarted(userId, correlationId)
        if (userAgent.currentProfile != null) {
            if (socialController.isBlockingEnabled()) {
                userAgent.clientContext.panelLauncher().showBlockPlayerPanel(userId)
                val currentTime = Clock.source.nowMillis() - currentMillis
                socialMetrics.onBlockPanelCompleted(currentTime, correlationId)
            } else {
                socialMetrics.onBlockPanelCompleted(0L, correlationId, null, Error(-9))
            }
        } else {
            socialMetrics.onBlockPanelCompleted(0L, correlationId, null, Error(-3))
        }
    }

    /**
     * This checks currentProfileGuid, while the list operations check currentPlayerId.
     */
    override suspend fun addFriend(userId: String): NetflixResult<String> {
        val currentMillis = Clock.source.nowMillis()
        val correlationId = CorrelationId.generate()
        socialMetrics.onAddFriendStarted(userId, correlationId)
        if (userAgent.currentProfileGuid == null) {
            val result = NetflixResult.withError<String>(-3, "player not selected")
            socialMetrics.onAddFriendCompleted(userId, result, 0L, correlationId)
            return result
        }
        if (!socialController.isSocialEnabled()) {
            val result = NetflixResult.withError<String>(-9, "feature not supported")
            socialMetrics.onAddFriendCompleted(userId, result, 0L, correlationId)
            return result
        }

        // The cast to SocialControllerImpl is inside the try, so a controller of another type ends
        // up as an error with code -1.
        val result: NetflixResult<SocialOperationResult> = try {
            (socialController as SocialControllerImpl).addFriend(userId)
        } catch (ex: Exception) {
            errorResult(ex)
        }
        val currentTime = Clock.source.nowMillis() - currentMillis
        // Only the id of the operation result is kept. For example, data with id "x" and no error
        // gives data "x"; a failure gives null data with the same error. The same object goes to
        // metrics and to the caller.
        val idResult = NetflixResult(result.data?.id, result.error)
        socialMetrics.onAddFriendCompleted(userId, idResult, currentTime, correlationId)
        syncLocalEntries()
        return idResult
    }

    // Reads the stored social entries of the current player and reports them.
    private suspend fun syncLocalEntries() {
        // return@withContext leaves only this block, so with no player selected nothing is read or
        // reported. The player id is read again here and may differ from the one checked at the
        // start of the calling operation.
        withContext(Dispatchers.IO) {
            val playerId = userAgent.currentPlayerId ?: return@withContext
            val db = socialController.socialDatabase()

            // Unlike the fetch paths, the database is used here without a cast to
            // SocialDatabaseManager.
            val list = db.getAllEntries(playerId)
            socialMetrics.recordLocalEntries(playerId, list)
            SocialEntryLogger.logEntries(list, playerId, "socialServiceImpl")
        }
    }

    companion object {
        /**
         * Held in the companion object, so it is shared by all instances; it counts calls to
         * nextValue.
         */
        var callCount = 0
        var cachedValue = 0

        // Returns a cached random value that is renewed every 8517323 calls.
        fun nextValue(): Int {
            // Worked trace: callCount 0 gives remainder 0, so a new random value is stored and
            // callCount becomes 1. Calls with counts 1 through 8517322 return the cached value.
            // The call made when the count is 8517323 stores a new one.
            val count = callCount
            val remainder = count % 8517323
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Random().nextInt()
            return cachedValue
        }
    }
}
