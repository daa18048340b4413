/*
 * Exposes three achievement operations (unlock, list and show the panel), resolving the DAO, cache
 * and user agent lazily from the platform's agent registry and handing the real work to workflow
 * objects. Each public call follows the same order: generate an action id, log a start event,
 * suspend until platform initialization finishes, then resolve collaborators. If initialization
 * errored or any collaborator is missing, the call reports ERROR_PLATFORM_NOT_INITIALIZED instead
 * of proceeding. Resolved collaborators are kept in mutable fields shared by all calls, and test
 * mode is simply the negation of metricsHelper.isProduction().
 */
package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.logging.LogSink
import com.netflix.games.logging.Loggable
import com.netflix.games.metrics.MetricsHelper
import com.netflix.games.progression.achievements.cache.AchievementCache
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.reporting.AchievementReporter
import com.netflix.games.progression.achievements.reporting.AchievementReporterImpl
import com.netflix.games.progression.achievements.workflow.GetAchievementsWorkflow
import com.netflix.games.progression.achievements.workflow.UnlockAchievementWorkflow
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AchievementServiceImpl(
    private val platform: NetflixPlatform,
    private val metricsHelper: MetricsHelper,
    override val eventSink: LogSink,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    override val serviceName: String = "nf_achievementServiceImpl",
    private val reporter: AchievementReporter = AchievementReporterImpl(),
) : Loggable,
    AchievementService,
    CoroutineScope {

    /**
     * Null here means not yet resolved, so the matching lookup function will query the registry
     * again.
     */
    private var userAgentCache: UserAgent? = null
    private var achievementDbCache: AchievementDao? = null
    private var achievementCache: AchievementCache? = null

    // Lookups are retried on every call until the agent yields a value.
    private fun achievementDb(): AchievementDao? =
        achievementDbCache ?: run {
            // The safe cast yields null both when the registry has no such agent and when it
            // returns another type.
            val agent = platform.getAgentRegistry().getAgent("GameFeaturesAgent") as? GameFeaturesAgent
            // The also block stores whatever the chain produced, so a null result leaves the field
            // null and the next call retries.
            agent?.getAchievementComponent()?.achievementDao().also { achievementDbCache = it }
        }

    private fun achievementCache(): AchievementCache? =
        achievementCache ?: run {
            val agent = platform.getAgentRegistry().getAgent("GameFeaturesAgent") as? GameFeaturesAgent
            agent?.getAchievementComponent()?.achievementCache().also { achievementCache = it }
        }

    private fun userAgent(): UserAgent? =
        userAgentCache ?: run {
            val agent = platform.getAgentRegistry().getAgent("UserAgent") as? UserAgent
            // Assigning agent even when it is null keeps the field unset, matching the retry rule
            // of the other lookups.
            agent.also { userAgentCache = agent }
        }

    override suspend fun unlockAchievement(achievementId: String): UnlockAchievementResult {
        // The same id is passed to every reporter call for this unlock, linking the start, failure
        // or result, and notification events.
        val actionId = ActionId.generate()
        reporter.logUnlockStarted(actionId, achievementId)

        val initResult = platform.awaitInitialization()
        val userAgent = userAgent()
        val achievementDb = achievementDb()
        val achievementCache = achievementCache()

        // A failed unlock still returns a placeholder built from the id, so callers always receive
        // an achievement-shaped value.
        if (initResult.isError() || userAgent == null || achievementDb == null || achievementCache == null) {
            val errorCode = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            reporter.logUnlockFailed(actionId, errorCode, achievementId, !metricsHelper.isProduction())
            return UnlockAchievementResult.Failure(
                errorCode,
                UnlockAchievementWorkflow.placeholderFor(achievementId),
                null,
            )
        }

        // The guid may be null; the workflow runs anyway, and reportUnlock skips the entry lookup
        // in that case.
        val profileGuid = userAgent.getCurrentProfileGuid()

        val workflow =
            UnlockAchievementWorkflow(
                profileGuid,
                achievementDb,
                achievementCache,
                metricsHelper,
            )
        val result = workflow.unlock(achievementId, actionId)

        val message = result.message()
        val status = result.status()

        // Reporting runs after unlock, so the entry read inside reportUnlock reflects whatever the
        // workflow wrote.
        reportUnlock(actionId, message, achievementId, profileGuid, achievementDb, status, !metricsHelper.isProduction())

        return result
    }

    override suspend fun showAchievementsPanel() {
        val actionId = ActionId.generate()
        reporter.logShowPanelStarted(actionId)

        val initResult = platform.awaitInitialization()
        val userAgent = userAgent()
        val achievementDb = achievementDb()
        val achievementCache = achievementCache()

        // Checks are ordered: a platform failure wins over a missing profile, and only when both
        // pass is the status OK.
        val errorCode =
            if (initResult.isError() || userAgent == null || achievementDb == null || achievementCache == null) {
                AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            } else if (userAgent.getCurrentProfileGuid() == null) {
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
            } else {
                AchievementStatus.OK
            }

        reporter.logShowPanelResult(
            actionId,
            errorCode,
            !metricsHelper.isProduction(),
        )
        if (errorCode != AchievementStatus.OK) return
        // The local userAgent is not smart-cast from the errorCode check, hence the safe call; a
        // missing client context or SDK UI API returns silently after OK has already been logged.
        val apiContext = userAgent?.getClientContext() ?: return
        val sdkUiApi = apiContext.getSdkUiApi() ?: return
        sdkUiApi.completeShowAchievementsPanelFlow()
    }

    override suspend fun getAchievements(): AchievementsResult {
        val actionId = ActionId.generate()
        val isTestMode = !metricsHelper.isProduction()

        reporter.logGetAchievementsStarted(actionId)

        val initResult = platform.awaitInitialization()
        val userAgent = userAgent()
        val achievementDb = achievementDb()
        val achievementCache = achievementCache()

        if (initResult.isError() || userAgent == null || achievementDb == null || achievementCache == null) {
            val errorCode = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            // No achievements were fetched, so the failure event carries an empty list.
            reporter.logGetAchievementsFailed(actionId, errorCode, emptyList(), isTestMode)
            return AchievementsResult.Failure(errorCode, null)
        }

        // The current profile guid is read here and again for the metadata query, so the two reads
        // are separate calls.
        val workflow =
            GetAchievementsWorkflow(
                achievementDb,
                achievementCache,
                userAgent.getCurrentProfileGuid(),
                metricsHelper,
            )
        val result = workflow.fetch(actionId)

        // Null when the result holds no achievements; that null list is passed unchanged to
        // getMetadata.
        val achievementList = result.achievements()?.map { achievement -> achievement.name }
        reporter.logGetAchievementsResult(
            actionId,
            result.message(),
            result.status(),
            result.achievements(),
            isTestMode,
            achievementDb.getMetadata(userAgent.getCurrentProfileGuid(), achievementList),
        )

        return result
    }

    private suspend fun reportUnlock(
        actionId: String,
        message: String?,
        achievementId: String,
        profileGuid: String?,
        achievementDb: AchievementDao,
        status: AchievementStatus,
        isTestMode: Boolean,
    ) {
        // Falls back to 0 when there is no profile or no stored entry for this id, e.g. a null
        // guid gives 0 without touching the DAO.
        val latestDiff =
            if (profileGuid == null) {
                0
            } else {
                achievementDb.getEntries(profileGuid, listOf(achievementId)).firstOrNull()?.getLatestDiff() ?: 0
            }

        // Metadata is queried even with a null guid, and the same value feeds both the result log
        // and the notification.
        val achievementMetadata = achievementDb.getMetadata(profileGuid, listOf(achievementId))

        reporter.logUnlockResult(
            actionId,
            message,
            status,
            achievementId,
            latestDiff,
            isTestMode,
            achievementMetadata,
        )

        // Notifications are logged only for a successful unlock outside test mode.
        if (status == AchievementStatus.OK && !isTestMode) {
            reporter.logAchievementNotification(
                actionId,
                NotificationSource.sdk,
                listOf(achievementId),
                achievementMetadata,
            )
        }
    }

    companion object
}
