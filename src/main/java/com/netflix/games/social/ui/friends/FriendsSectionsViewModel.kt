/*
 * Turns two repository streams, incoming invites and friends, into the two display sections of the
 * friends screen and re-runs both fetches on demand. Each stream is held in a StateFlow that
 * starts as null, so it is skipped until the repository delivers a first list, and is then sorted.
 * The invites stream and the friends stream are combined into an ordered list with the invites
 * section first. Calling refresh fetches both lists in parallel off the main thread.
 */
package com.netflix.games.social.ui.friends

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.sections.FriendsSectionType
import com.netflix.games.social.ui.components.sections.FriendsSections
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * View model holding the sections of the friends screen.
 */
open class FriendsSectionsViewModel(
    private val repo: SocialRepo,
    view: AppView,
    metric: SocialLogger = DefaultSocialLogger(),
) : SocialViewModel(repo, view, metric) {

    // Incoming invites, sorted for display
    private val sortedMetrics =
        repo.getIncomingInvites()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
            .map { it.sortedWith(IncomingInviteOrder.comparator()) }

    // Friends, sorted with a comparator built from the repository's sort order
    private val metricsFlow = flow {
        // The sort order is read once each time this flow is collected, so a later change takes
        // effect only on the next collection.
        val user = repo.getFriendsSortOrder()
        val comparator = FriendsComparator(user)
        // stateIn runs inside the flow builder, so each collection creates its own StateFlow, and
        // sharing stops 5000 ms after its last subscriber leaves.
        emitAll(repo.getFriends().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
                .filterNotNull()
                .map { it.sortedWith(comparator) })
    }

    /**
     * combine emits nothing until both sources have emitted once, then rebuilds both sections from
     * the latest value of each.
     */
    private val sections =
        sortedMetrics.combine(metricsFlow) {
            incomingInvites, friendsFlow ->
            // Update a list only when AT LEAST one of the source flows does:
            persistentListOf(
                FriendsSections(
                    FriendsSectionType.IncomingInvite,
                    R.string.social_friends_screen_friend_requests_section_header,
                    false,
                    incomingInvites.map { FriendListItem.IncomingInvite(it) }.toImmutableList()
                ),
                FriendsSections(
                    FriendsSectionType.MyFriend,
                    R.string.social_friends_screen_my_friends_section_header,
                    true,
                    friendsFlow.map { FriendListItem.Friend(it) }.toImmutableList()
                ),
            )
        }

    // Fetches both lists concurrently; true only if neither result carries an error.
    final override suspend fun refresh(): Boolean =
        withContext(Dispatchers.IO) {
            // If either fetch throws, awaitAll rethrows, so refresh raises the exception instead
            // of returning false.
            awaitAll(
                async { repo.fetchFriends() },
                async { repo.fetchIncomingInvites() },
            )
                .all { it.error == null }
        }

    /**
     * Each collector of this flow runs its own collection of both repository streams.
     */
    fun getSections(): Flow<PersistentList<FriendsSections>> = sections

    companion object
}
