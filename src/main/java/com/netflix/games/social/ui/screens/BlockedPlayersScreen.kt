/*
 * Builds the blocked players screen on top of the shared SocialListScreen. The view-model entry
 * point collects each of the view model's state flows with lifecycle awareness and hands the
 * current values to the private BlockedPlayersContent. The stateless overload and
 * BlockedPlayersRefreshing skip the view model and feed the same content function. All three paths
 * reach SocialListScreen with the same title, with error display turned off, with the loading
 * placeholder turned on and with empty footer and empty-state slots. The two top-level lists are
 * fixed section data: one with a single blocked entry and one with no entries.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.sections.PlayerSection
import com.netflix.games.social.ui.components.sections.PlayerSectionType
import com.netflix.games.social.ui.models.SocialPlayer as PlayerItem
import com.netflix.games.social.ui.models.PlayerListItem
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.viewmodels.BlockedPlayersViewModel
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * One MyFriend section holding a single PlayerListItem.Blocked entry whose player has id "1" and a
 * CONNECTED relationship.
 */
val blockedPlayersScreen: PersistentList<PlayerSection> =
    persistentListOf(
        PlayerSection(
            sectionType = PlayerSectionType.MyFriend,
            items =
                persistentListOf(
                    PlayerListItem.Blocked(
                        PlayerItem(
                            "1",
                            "name",
                            "handle",
                            PresenceStatus.Away,
                            emptyList(),
                            SocialRelationship.CONNECTED,
                        ),
                    ),
                ),
        ),
    )

/**
 * The same section type with an empty item list.
 */
val emptyBlockedPlayersScreen: PersistentList<PlayerSection> =
    persistentListOf(
        PlayerSection(
            sectionType = PlayerSectionType.MyFriend,
            items = persistentListOf(),
        ),
    )

/**
 * Reads every value from the view model during composition, so each new flow emission recomposes
 * this function and passes the fresh values down.
 */
@Composable
fun BlockedPlayersScreen(vm: BlockedPlayersViewModel, modifier: Modifier = Modifier) {
    // The handlers and the app view are fetched on each composition and passed through unchanged,
    // so list items and dialogs report to this view model.
    val uiHandle = vm.uiEventHandler()
    val clHandle = vm.clEventHandler()

    val appView = vm.appView()

    // collectAsStateWithLifecycle gathers values only while the lifecycle is at least STARTED, and
    // the last value it collected stays readable in between.
    val isLoading by vm.loadingFlow().collectAsStateWithLifecycle()
    val isLoadingMore by vm.loadingMoreFlow().collectAsStateWithLifecycle()
    val isRefreshing by vm.refreshingFlow().collectAsStateWithLifecycle()
    val error by vm.errorFlow().collectAsStateWithLifecycle()
    // This flow is kept as a State rather than delegated with `by`, so it is read through `.value`
    // below; it starts as null until the first emission.
    val friendInviteState = vm.blockedSectionFlow().collectAsStateWithLifecycle(initialValue = null)
    val layoutListResponse by
        vm.selectedPlayerFlow().collectAsStateWithLifecycle()
    val communityGroupServerListStateFlow by
        vm
            .primaryDialogFlow()
            .collectAsStateWithLifecycle()
    val commonGroupsFriendsIdsStateFlow by
        vm
            .secondaryDialogFlow()
            .collectAsStateWithLifecycle()
    val friendOperations by
        vm
            .actionStatesFlow()
            .collectAsStateWithLifecycle()
    // A null section becomes an empty list and a present section becomes a one-element list, so
    // the screen never shows more than one section.
    val friendsStateData =
        friendInviteState.value?.let {
            persistentListOf(it)
        } ?: persistentListOf()

    // The arguments are positional and three of them are Booleans, so swapping any of them
    // compiles but changes which indicator is shown.
    BlockedPlayersContent(
        isLoadingMore,
        isLoading,
        isRefreshing,
        error,
        friendsStateData,
        uiHandle,
        clHandle,
        appView,
        layoutListResponse,
        communityGroupServerListStateFlow,
        commonGroupsFriendsIdsStateFlow,
        friendOperations,
        modifier,
    )
}

// Shows the list in its refreshing state; the three passed flags are ignored.
@Composable
@NonRestartableComposable
fun BlockedPlayersRefreshing(
    isLoadingMore: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    error: ShowError?,
    sections: PersistentList<PlayerSection>,
    uiHandle: UiEventHandler,
    clHandle: ClEventHandler,
    appView: AppView,
    selectedPlayer: LoadState<PlayerItem>,
    primaryDialog: Pair<AppView, LoadState<PlayerItem>>,
    secondaryDialog: Pair<AppView, LoadState<PlayerItem>>,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
    modifier: Modifier,
) {
    // Fixed flag values give not loading more, not loading, refreshing.
    BlockedPlayersContent(
        false,
        false,
        true,
        error,
        sections,
        uiHandle,
        clHandle,
        appView,
        selectedPlayer,
        primaryDialog,
        secondaryDialog,
        actionStates,
        modifier,
    )
}

/**
 * Converges every entry point on a single SocialListScreen call, so changes to the title or the
 * slot contents happen only here.
 */
@Composable
private fun BlockedPlayersContent(
    isLoadingMore: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    error: ShowError?,
    sections: PersistentList<PlayerSection>,
    uiHandle: UiEventHandler,
    clHandle: ClEventHandler,
    appView: AppView,
    selectedPlayer: LoadState<PlayerItem>,
    primaryDialog: Pair<AppView, LoadState<PlayerItem>>,
    secondaryDialog: Pair<AppView, LoadState<PlayerItem>>,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
    modifier: Modifier = Modifier,
) {
    // SocialListScreen takes isLoading, isRefreshing, error, isLoadingMore in that order, which
    // differs from this function's own parameter order, so each Boolean has to be matched by name,
    // not by position.
    SocialListScreen(
        stringResource(R.string.social_blocked_players_screen_title),
        isLoading,
        isRefreshing,
        error,
        isLoadingMore,
        sections,
        uiHandle,
        clHandle,
        appView,
        selectedPlayer,
        primaryDialog,
        secondaryDialog,
        actionStates,
        modifier,
        shouldShowError = false,
        isLoadingPlaceHolder = true,
        footer = {},
        emptyState = {},
    )
}

/** The blocked players list drawn from its state directly, without a view model. */
@Composable
fun BlockedPlayersScreen(
    isLoadingMore: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    error: ShowError?,
    sections: PersistentList<PlayerSection>,
    uiHandle: UiEventHandler,
    clHandle: ClEventHandler,
    appView: AppView,
    selectedPlayer: LoadState<PlayerItem>,
    primaryDialog: Pair<AppView, LoadState<PlayerItem>>,
    secondaryDialog: Pair<AppView, LoadState<PlayerItem>>,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
    modifier: Modifier = Modifier,
) = BlockedPlayersContent(
    isLoadingMore, isLoading, isRefreshing, error, sections, uiHandle, clHandle, appView,
    selectedPlayer, primaryDialog, secondaryDialog, actionStates, modifier,
)
