package com.netflix.games.social

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.environment.GameEnvironment
import com.netflix.games.features.FeatureGate
import com.netflix.games.player.profiles.Profile
import com.netflix.games.session.GameSession
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.PlayersPresenceRequest
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.operation.OperationBlockedPlayers
import com.netflix.games.social.network.ProfileFetcher
import com.netflix.games.social.network.SocialNetworkServiceImpl
import com.netflix.games.social.repository.SocialFriendsRepository
import com.netflix.mediaclient.service.user.UserAgent
import java.util.concurrent.CopyOnWriteArraySet

/**
 * What the game's social API runs on: friends and blocks fetched from the server into the social
 * store (which tells the registered handlers what changed), presence, removing a friend, and the
 * social panels opened through the SDK's screens. Every call is for the user agent's current player.
 */
class SocialApiDataSource(
    context: Context,
    private val userAgent: UserAgent,
    private val viewModel: SocialViewModel,
    private val session: GameSession,
    private val environment: GameEnvironment,
) : SocialRepository {
    private val handlers = CopyOnWriteArraySet<SocialEventHandler>()

    /** Hands each change the store reports to every registered handler. */
    private val events = object : SocialEventHandler {
        override fun onFriendAdded(friend: Profile) = handlers.forEach { it.onFriendAdded(friend) }

        override fun onFriendRemoved(friend: Profile) = handlers.forEach { it.onFriendRemoved(friend) }

        override fun onBlockAdded(blockedProfile: Profile) = handlers.forEach { it.onBlockAdded(blockedProfile) }

        override fun onBlockRemoved(unBlockedProfile: Profile) = handlers.forEach { it.onBlockRemoved(unBlockedProfile) }

        override fun onPresenceUpdated(presenceInfo: PresenceInfo) = handlers.forEach { it.onPresenceUpdated(presenceInfo) }
    }

    val database = SocialDatabaseManager(context.applicationContext, events)

    private val friends = SocialFriendsRepository(
        context, userAgent, database, SocialNetworkServiceImpl(userAgent.graphQLRepository), "", FeatureGate { true }
    )

    /** Blocks are fetched under the game session's id, which names the request in logs. */
    private val blocked = OperationBlockedPlayers(
        context, userAgent, database, SocialApiClient(userAgent.graphQLRepository), session.sessionId().orEmpty(), FeatureGate { true }
    )

    override suspend fun getFriends(): NetflixResult<List<Profile>> {
        val result = friends.getFriends()
        val players = result.data ?: return NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
        return NetflixResult.withData(players.map { Profile(it.id, it.handle) })
    }

    override suspend fun getBlocks(): NetflixResult<List<Profile>> {
        val result = blocked.getBlockedPlayers()
        val players = result.data ?: return NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
        return NetflixResult.withData(players.map { Profile(it.id, it.handle) })
    }

    override suspend fun getPresenceInfo(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        if (userAgent.currentPlayerId == null) return NetflixResult.withError(-3, "player not selected")
        return PlayersPresenceRequest(userAgent.graphQLRepository, playerIds).fetchPresence()
    }

    override fun registerEventHandler(eventHandler: SocialEventHandler) {
        handlers.add(eventHandler)
    }

    override fun unregisterEventHandler(eventHandler: SocialEventHandler) {
        handlers.remove(eventHandler)
    }

    /** Ends the friendship on the server, then in the store; the result holds the server's operation id. */
    override suspend fun removeFriend(profileId: String): NetflixResult<String> {
        val playerId = userAgent.currentPlayerId ?: return NetflixResult.withError(-3, "player not selected")
        val result = ProfileFetcher(userAgent.graphQLRepository, profileId).fetchProfile()
        val removed = result.data ?: return NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
        database.getSocialPlayerEntry(playerId, profileId)?.let { database.removeFriendship(it) }
        environment.debug(TAG) { "removed friend $profileId" }
        return NetflixResult.withData(removed.id)
    }

    override suspend fun showBlockPlayerModal(playerId: String) = viewModel.showBlockPlayerPanel(playerId)

    override suspend fun showReportPlayerModal(playerId: String) = viewModel.showReportPlayerPanel(playerId)

    override suspend fun showSocialModal(playerId: String) = viewModel.showSocialPlayerPanel(playerId)

    private companion object {
        const val TAG = "nf_socialApiDataSource"
    }
}
