package com.netflix.games.social.ui.agent

import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialHost
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.store.SocialStore
import com.netflix.games.social.ui.CompositeStatus
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.SocialModel
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import android.content.Context
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The social UI agent's streams of the current player's social lists. */
interface SocialEventSource {
    /** Players with a notification: a friend request arrived, or a request was accepted. */
    fun observeUpdates(): Flow<List<SocialModel>>

    /** Friends. */
    fun observeStates(): Flow<List<SocialModel>>

    /** Blocked players. */
    fun observeGames(): Flow<List<SocialModel>>

    /** Received friend requests. */
    fun observePlayers(): Flow<List<SocialModel>>
}

/**
 * Hands each change the social store reports to every registered handler, and takes the store's
 * snapshot of the current player's entries again after it.
 */
internal class SocialEventRouter(
    private val store: SocialStore,
    private val host: SocialHost,
) : SocialEventHandler {
    private val handlers = CopyOnWriteArraySet<SocialEventHandler>()

    fun register(handler: SocialEventHandler) {
        handlers.add(handler)
    }

    fun unregister(handler: SocialEventHandler) {
        handlers.remove(handler)
    }

    override fun onFriendAdded(friend: Profile) = handlers.forEach { it.onFriendAdded(friend) }

    override fun onFriendRemoved(friend: Profile) = handlers.forEach { it.onFriendRemoved(friend) }

    override fun onBlockAdded(blockedProfile: Profile) = handlers.forEach { it.onBlockAdded(blockedProfile) }

    override fun onBlockRemoved(unBlockedProfile: Profile) = handlers.forEach { it.onBlockRemoved(unBlockedProfile) }

    override fun onPresenceUpdated(presenceInfo: PresenceInfo) = handlers.forEach { it.onPresenceUpdated(presenceInfo) }
}

/** What the social UI shows for: the user agent, the store and the agent it was bound to. */
internal interface SocialUiState : com.netflix.games.social.ui.SocialUiState {
    val agent: SocialUiAgentImpl?

    fun bind(userAgent: UserAgent, database: SocialDatabaseManager, agent: SocialUiAgentImpl)
}

internal class SocialUiStateImpl(private val context: Context) : SocialUiState {
    @Volatile
    var userAgent: UserAgent? = null
        private set

    @Volatile
    var database: SocialDatabaseManager? = null
        private set

    @Volatile
    override var agent: SocialUiAgentImpl? = null
        private set

    override fun bind(userAgent: UserAgent, database: SocialDatabaseManager, agent: SocialUiAgentImpl) {
        this.userAgent = userAgent
        this.database = database
        this.agent = agent
    }
}

/** The web view setup of the bound agent. */
internal fun WebViewSetupImpl(userAgent: UserAgent, uiState: SocialUiState): SocialUiAgentImpl.WebViewSetup =
    SocialUiAgentImpl.WebViewSetup(checkNotNull(uiState.agent) { "social UI state not bound" })

/** The SDK config's state for the social UI (config id, current game). */
internal fun SdkConfigAgent.fetchConfig(): CompositeStatus? = getCompositeStatus()

internal fun CompositeStatus.value(): String? = id

/** The social features' switches the agent answers by: available = friends, feature = reporting, enabled = blocking. */
internal val SocialFeatureFlags.availabilityFlag: FeatureFlag get() = friends
internal val SocialFeatureFlags.featureFlag: FeatureFlag get() = reporting
internal val SocialFeatureFlags.enabledFlag: FeatureFlag get() = blocking
internal val FeatureFlag.isEnabled: Boolean get() = enabled

/** The current profile's activation as the connection listener asks for it. */
internal fun UserAgent.isCurrentProfileActivated(): Boolean = isCurrentProfileActivated

/** Logs the store's entries of [profile]; nothing without a profile. */
internal suspend fun SocialDatabaseManager.printDb(profile: UserProfile?) {
    if (profile != null) printDb(profile)
}

/** The reported player's id. */
internal fun ReportPlayerData.playerId(): String = id
