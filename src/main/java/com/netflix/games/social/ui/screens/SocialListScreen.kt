/*
 * Draws a social player list from state handed in by its caller; the file holds no view model.
 * `SocialListScreen` chooses the body (spinner, empty state or sectioned list) and puts the
 * caller's footer under it. It then composes the player actions, block and report sheets with a
 * shared coroutine scope and image loader, and finally the error dialog. `PlayerRow` picks each
 * row's composable by section type, and `TitleBar` sends `NavigationBack` through the event
 * handler.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.common.SocialIcon
import com.netflix.games.social.ui.components.friends.SocialUserRow
import com.netflix.games.social.ui.components.invites.incoming.IncomingInviteRow
import com.netflix.games.social.ui.components.playeractions.BlockPlayerSheet
import com.netflix.games.social.ui.components.playeractions.PlayerActionsSheet
import com.netflix.games.social.ui.components.playeractions.ReportPlayerSheet
import com.netflix.games.social.ui.components.player.blocked.BlockedPlayerRow
import com.netflix.games.social.ui.components.sections.MetricRow
import com.netflix.games.social.ui.components.sections.PlayerSection
import com.netflix.games.social.ui.components.sections.SectionType
import com.netflix.games.social.ui.models.SectionItem
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.imageloader.ImageLoader
import com.netflix.images.ProvideLocalImageRepository
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * A social player list screen: a title bar with a back button, the sections (a header when the
 * section has one, then a row per player with the actions its kind offers), a footer, and the
 * empty state when no section has rows. While the first load runs a spinner stands in for the
 * list; a failed load or action opens the error dialog.
 *
 * Invites and blocked players are drawn by the rows ([IncomingInviteRow],
 * [BlockedPlayerRow]). A player opened from a row ([selectedPlayer]) is shown on the
 * player actions sheet (its relationship's actions), whose block and report open the block
 * ([primaryDialog]) and report ([secondaryDialog]) sheets.
 */
@Composable
fun SocialListScreen(
    title: String,
    isLoading: Boolean,
    isRefreshing: Boolean,
    error: ShowError?,
    isLoadingMore: Boolean,
    sections: List<PlayerSection>,
    uiHandle: UiEventHandler,
    clHandle: ClEventHandler,
    appView: AppView,
    selectedPlayer: LoadState<SocialPlayer>,
    primaryDialog: Pair<AppView, LoadState<SocialPlayer>>,
    secondaryDialog: Pair<AppView, LoadState<SocialPlayer>>,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
    modifier: Modifier = Modifier,
    testTag: String = "test_tag_social_list_screen",
    shouldShowError: Boolean = true,
    isLoadingPlaceHolder: Boolean = false,
    footer: @Composable BoxWithConstraintsScope.() -> Unit = {},
    emptyState: @Composable BoxScope.(Modifier) -> Unit = {},
) {
    // The column stacks the title bar, a body weighted to take the remaining height, and the
    // footer at the bottom.
    Column(modifier.fillMaxSize().withTestTag(testTag)) {
        TitleBar(title) { uiHandle.onUiEvent(BaseUiEvent.NavigationBack) }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when {
                // The spinner replaces the list only while loading and either the placeholder is
                // forced or no section has rows yet. For example, a reload with rows already shown
                // keeps the list visible.
                isLoading && (isLoadingPlaceHolder || sections.all { it.items.isEmpty() }) -> LoadingScreen()
                // `all` is true for an empty list of sections, so no sections at all also shows
                // the empty state. It receives a plain `Modifier`.
                sections.all { it.items.isEmpty() } -> emptyState(Modifier)
                else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
                    // Sections without items are dropped here, so their headers never show.
                    sections.filter { it.items.isNotEmpty() }.forEach { section ->
                        val header = section.headerTextRes
                        if (header != null) {
                            // The header key uses the section type, so it cannot collide with the
                            // row keys, which add a player id.
                            item(key = "header_${section.sectionType}") {
                                MetricRow(stringResource(header), Modifier.padding(vertical = 10.dp))
                            }
                        }
                        // Combining section type and player id keeps keys distinct when one player
                        // appears in two sections. Action states are looked up by player id and
                        // are null for a player with none.
                        items(section.items, key = { "${section.sectionType}_${it.player.id}" }) { item ->
                            PlayerRow(section.sectionType, item, actionStates[item.player.id], uiHandle, clHandle, appView)
                        }
                    }
                }
            }
        }
        // The footer runs in a `BoxWithConstraints` scope, so it can read the width it is given.
        BoxWithConstraints(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) { footer() }
    }
    // The scope stays the same across recompositions and is handed to all three sheets.
    val scope = rememberCoroutineScope()
    // The sheet's player card loads the player's picture through the hosting activity's image loader.
    val activity = requireNotNull(LocalActivity.current) { "the social list screen is hosted by an activity" }
    // Keyed on the activity, the loader is created once per hosting activity rather than on each
    // recomposition.
    val loader = remember(activity) { ImageLoader.create(activity) }
    // The three sheets are composed on every pass. Each is given its own state (selected player,
    // block dialog, report dialog) and the shared action states.
    ProvideLocalImageRepository(loader) {
        PlayerActionsSheet(selectedPlayer, uiHandle, clHandle, appView, actionStates, scope)
        BlockPlayerSheet(primaryDialog, uiHandle, clHandle, actionStates, scope)
        ReportPlayerSheet(secondaryDialog, uiHandle, clHandle, actionStates, scope)
    }
    // `shouldShowError` lets a caller suppress the dialog. Otherwise it needs a non-null error
    // marked visible.
    if (shouldShowError && error != null && error.isVisible) {
        ErrorDialog(
            onDismiss = { uiHandle.onUiEvent(BaseUiEvent.CloseErrorDialog(error.uiEventOnClose)) },
            errorCode = error.errorCode,
        )
    }
}

@Composable
private fun TitleBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The back arrow is clickable and has a content description, so it serves as the screen's
        // back button.
        SocialIcon(
            HawkinsIcon.ArrowLeft,
            Modifier.clickable(onClick = onBack).withTestTag("test_tag_social_list_back"),
            stringResource(R.string.back_arrow_content_description),
        )
        Spacer(Modifier.width(12.dp))
        // `maxLines = 1` keeps a long title on one line.
        HawkinsText(title, typography = HeadingTypography, maxLines = 1)
    }
}

/** A player row: the row of the section's kind (invite, blocked), else the player alone. */
@Composable
private fun PlayerRow(
    type: SectionType,
    item: SectionItem,
    states: ImmutableMap<SocialAction, LoadState<Unit>>?,
    uiHandle: UiEventHandler,
    clHandle: ClEventHandler,
    appView: AppView,
) {
    // Only invite and blocked rows get the action states and handlers. Friends and suggested
    // friends get a plain row with no actions of its own.
    when (type) {
        SectionType.IncomingInvite -> IncomingInviteRow(item.player, states, uiHandle, clHandle, appView)
        SectionType.BlockedPlayer -> BlockedPlayerRow(item.player, states, uiHandle, clHandle, appView)
        SectionType.MyFriend, SectionType.SuggestedFriend -> SocialUserRow(item.player, Modifier.fillMaxWidth().padding(vertical = 4.dp))
    }
}
