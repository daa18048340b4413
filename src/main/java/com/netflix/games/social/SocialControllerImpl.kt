package com.netflix.games.social

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.features.FeatureGate
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.operations.FetchOutgoingInvitesOperation
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import java.util.concurrent.CopyOnWriteArraySet

/** Which social features are on: friends and presence ([socialEnabled]), and the switches in [flags]. */
data class SocialSettings(val socialEnabled: Boolean, val flags: SocialFeatureFlags)

/**
 * The social features as the social service uses them, for the user agent's current player: the
 * social store (whose changes go to the registered handlers), the social server client, and the
 * switches the game features agent holds (all off while the platform has none). [store] opens the
 * store with the handler its changes go to; the platform's controller is handed the social UI
 * agent's store, so one database instance serves the game, the screens and the agent.
 */
class SocialControllerImpl(
    private val context: Context,
    private val userAgent: UserAgent,
    private val settings: () -> SocialSettings = ::platformSettings,
    store: (SocialEventHandler) -> SocialDatabaseManager = { SocialDatabaseManager(context.applicationContext, it) },
) : SocialController {
    private val handlers = CopyOnWriteArraySet<SocialEventHandler>()

    /** Hands each change the store reports to every registered handler. */
    private val events = object : SocialEventHandler {
        override fun onFriendAdded(friend: Profile) = handlers.forEach { it.onFriendAdded(friend) }

        override fun onFriendRemoved(friend: Profile) = handlers.forEach { it.onFriendRemoved(friend) }

        override fun onBlockAdded(blockedProfile: Profile) = handlers.forEach { it.onBlockAdded(blockedProfile) }

        override fun onBlockRemoved(unBlockedProfile: Profile) = handlers.forEach { it.onBlockRemoved(unBlockedProfile) }

        override fun onPresenceUpdated(presenceInfo: PresenceInfo) = handlers.forEach { it.onPresenceUpdated(presenceInfo) }
    }

    val database = store(events)

    private val client by lazy { SocialApiClient(userAgent.graphQLRepository) }

    override fun addEventHandler(handler: SocialEventHandler) {
        handlers.add(handler)
    }

    override fun removeEventHandler(handler: SocialEventHandler) {
        handlers.remove(handler)
    }

    override fun isSocialEnabled(): Boolean = settings().socialEnabled

    override fun isBlockingEnabled(): Boolean = settings().flags.blocking.enabled

    override fun isReportingEnabled(): Boolean = settings().flags.reporting.enabled

    override fun socialDatabase(): SocialDatabaseManager = database

    override fun apiClient(): SocialApiClient = client

    /** Sends [playerId] a friend request; once the server has it, the sent invites are stored again. */
    suspend fun addFriend(playerId: String): NetflixResult<SocialOperationResult> =
        client.sendFriendRequest(playerId).also {
            if (it.data != null) {
                FetchOutgoingInvitesOperation(context, userAgent, database, client, FeatureGate { true }).syncOutgoingInvites()
            }
        }

    private companion object {
        /** The game features agent's social state, once the platform has created it. */
        fun platformSettings(): SocialSettings {
            val features = NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator
                ?.getService(GameFeaturesAgent::class.java)?.socialMetrics
                ?: return SocialSettings(false, SocialFeatureFlags())
            return SocialSettings(features.isMenuEnabled, features.featureFlags)
        }
    }
}
