/*
 * Exposes the repo's players to a blocked-players screen as a sorted list state, and passes
 * refreshes and screen events through the shared base view model. The player flow is shared in
 * viewModelScope, so all collectors use one upstream subscription. That subscription stays active
 * for five seconds after the last collector leaves.
 */
package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import androidx.lifecycle.LiveData
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.ui.blockedplayers.BlockedPlayersEvent
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.playerlist.PlayerListState
import com.netflix.games.social.ui.components.playerlist.PlayerListType
import com.netflix.games.social.ui.models.PlayerListItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * Repo, view and logger go to BaseSocialViewModel, which supplies screenEvents; the logger falls
 * back to DefaultSocialLogger when callers such as the factory leave it out.
 */
class BlockedPlayersViewModel constructor(
    private val repo: SocialRepo,
    view: AppView,
    socialLogger: SocialLogger = DefaultSocialLogger()
) : BaseSocialViewModel(
    repo,
    view,
    socialLogger
) {

    /**
     * The repo's players, sorted and wrapped as items of a blocked-player list.
     */
    val playerListState: Flow<PlayerListState> =
        repo.observePlayers()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
            .filterNotNull()
            .map { players -> players.sortedWith(PlayerOrdering.comparator()) }
            .map { players ->
                val items = players.map { PlayerListItem.Blocked(it) }.toImmutableList()
                // Because stateIn starts at null and filterNotNull drops it, no state is built
                // until the repo first emits; each later emission is sorted and rebuilt in full.
                PlayerListState(PlayerListType.BlockedPlayer, items = items)
            }

    companion object {}

    /** The screen's events as the blocked players activity handles them. */
    fun events(): LiveData<BlockedPlayersEvent> = BlockedPlayersEvent.of(screenEvents())

    /**
     * Refreshes the players on the IO dispatcher; true if the repo reported no error.
     */
    override suspend fun refresh(): Boolean = withContext(Dispatchers.IO) {
        // withContext suspends the caller until the refresh call returns, so the Boolean describes
        // a finished refresh.
        repo.refreshPlayers().error == null
    }
}
