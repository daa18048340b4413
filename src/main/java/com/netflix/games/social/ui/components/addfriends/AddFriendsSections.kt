package com.netflix.games.social.ui.components.addfriends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.metrics.AddFriendsMetrics
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.friends.SocialUserRow
import com.netflix.games.social.ui.components.friends.suggested.SuggestedFriendRow
import com.netflix.games.social.ui.components.invites.incoming.IncomingInviteRow
import com.netflix.games.social.ui.components.sections.MetricRow
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/** The players' action states, by player id. */
typealias PlayerActionStates = ImmutableMap<String, ImmutableMap<SocialAction, UiState<Unit>>>

/**
 * The suggested friends, each with an invite button: a spinner while [uiState] is Loading, nothing
 * when no player is suggested.
 */
@Composable
fun SuggestionsSection(
    uiState: UiState<ImmutableList<SocialPlayer>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    actionStates: PlayerActionStates,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    when (uiState) {
        UiState.Loading -> LoadingScreen(modifier)
        is UiState.Success -> PlayersSection(R.string.social_add_friends_screen_suggested_friends_section_header, "suggested", uiState.data, modifier) {
            SuggestedFriendRow(it, actionStates[it.id], uiEventHandler, clEventHandler, appView)
        }
        else -> Unit
    }
}

/** The friend requests the player received, each with accept and decline buttons. */
@Composable
fun RequestsSection(
    requests: ImmutableList<SocialPlayer>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionStates: PlayerActionStates,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    metrics: AddFriendsMetrics? = null,
) = PlayersSection(R.string.social_friends_screen_friend_requests_section_header, "received", requests, modifier) {
    IncomingInviteRow(it, actionStates[it.id], uiEventHandler, clEventHandler, AppView.UNKNOWN)
}

/** The friend requests the player sent and that wait for an answer. */
@Composable
fun SentRequestsSection(
    requests: ImmutableList<SocialPlayer>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionStates: PlayerActionStates,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    metrics: AddFriendsMetrics? = null,
) = PlayersSection(R.string.social_add_friends_screen_sent_requests_section_header, "sent", requests, modifier) {
    SocialUserRow(it, Modifier.fillMaxWidth().padding(vertical = 4.dp))
}

/** A header over one row per player; nothing when there is no player. */
@Composable
private fun PlayersSection(
    header: Int,
    tag: String,
    players: List<SocialPlayer>,
    modifier: Modifier,
    row: @Composable (SocialPlayer) -> Unit,
) {
    if (players.isEmpty()) return
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp).withTestTag("test_tag_add_friends_$tag")) {
        MetricRow(stringResource(header), Modifier.padding(vertical = 10.dp))
        players.forEach { row(it) }
    }
}
