package com.netflix.games.social

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import com.netflix.games.player.profiles.Profile
import com.netflix.games.session.GameSession
import com.netflix.games.social.logging.SocialEventLogger
import com.netflix.games.social.metrics.CallOutcome
import com.netflix.games.social.metrics.DefaultSocialMetrics
import com.netflix.games.social.network.ProfileFetcher
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi

/**
 * What the game's social API runs on: the social service ([SocialServiceImpl]: friends and blocks
 * fetched from the server into the social store, which tells the registered handlers what
 * changed; presence; the social panels), each call checked against the social features and
 * reported as events; and removing a friend. Every call is for the user agent's current player.
 */
class SocialApiDataSource(
    context: Context,
    private val userAgent: UserAgent,
    private val sdkUi: SdkUiApi,
    private val session: GameSession,
    private val logger: Logger,
    settings: (() -> SocialSettings)? = null,
) : SocialRepository {
    val controller = settings?.let { SocialControllerImpl(context, userAgent, it) }
        ?: NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.getService(GameFeaturesAgent::class.java)
            ?.socialMetrics?.gameController(userAgent) ?: SocialControllerImpl(context, userAgent)

    val database get() = controller.database

    private val outcome = CallOutcome()

    private val reporter = SocialEventLogger(outcome)

    val service: SocialService = SocialServiceImpl(
        context.applicationContext, userAgent, controller, reporter, logger,
        socialMetrics = DefaultSocialMetrics(reporter, outcome),
    )

    override suspend fun getFriends(): NetflixResult<List<Profile>> = service.getFriends()

    override suspend fun getBlocks(): NetflixResult<List<Profile>> = service.getBlockedPlayers()

    override suspend fun getPresenceInfo(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> =
        service.getPresence(playerIds)

    override fun registerEventHandler(eventHandler: SocialEventHandler) = service.addSocialEventHandler(eventHandler)

    override fun unregisterEventHandler(eventHandler: SocialEventHandler) = service.removeSocialEventHandler(eventHandler)

    /** Ends the friendship on the server, then in the store; the result holds the id of the player removed. */
    override suspend fun removeFriend(profileId: String): NetflixResult<String> {
        val playerId = userAgent.currentPlayerId ?: return NetflixResult.withError(-3, "player not selected")
        if (!controller.isSocialEnabled()) return NetflixResult.withError(-9, "feature not supported")
        val started = System.currentTimeMillis()
        reporter.onRemoveFriendStart(playerId, profileId)
        val result = ProfileFetcher(userAgent.graphQLRepository, profileId).fetchProfile()
        val removed = result.data?.let { profile ->
            database.getSocialPlayerEntry(playerId, profileId)?.let { database.removeFriendship(it) }
            logger.debug(TAG) { "removed friend $profileId" }
            NetflixResult.withData(profile.id)
        } ?: NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
        outcome.failed = removed.error != null
        reporter.onRemoveFriendEnd(playerId, removed, System.currentTimeMillis() - started, null, profileId)
        return removed
    }

    override suspend fun showBlockPlayerModal(playerId: String) = service.showBlockPlayerPanel(playerId)

    override suspend fun showReportPlayerModal(playerId: String) = service.showReportPlayerPanel(playerId)

    override suspend fun showSocialModal(playerId: String) = service.showSocialPlayerPanel(playerId)

    private companion object {
        const val TAG = "nf_socialApiDataSource"
    }
}
