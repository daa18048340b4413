/*
 * Builds the friends screen from FriendsViewModel on top of the shared SocialListScreen. It
 * collects the view model's flows with lifecycle awareness and passes their values, the handlers
 * and the app view to the list screen. The screen also provides a test tag, an "Add friends"
 * footer button and an empty-state view. Both the footer button and the empty-state action emit
 * SocialUiEvent.AddFriendsClicked through one shared extension. Only the footer button also sends
 * a click event through the ClEventHandler.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.sections.PlayerSection
import com.netflix.games.social.ui.components.sections.PlayerSectionType
import com.netflix.games.social.ui.components.sections.empty.EmptyFriendsList
import com.netflix.games.social.ui.models.SocialPlayer as PlayerItem
import com.netflix.games.social.ui.models.PlayerListItem
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.viewmodel.FriendsViewModel
import com.netflix.games.social.ui.viewmodel.events.SocialClEvent
import com.netflix.games.social.ui.viewmodel.events.SocialUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.AddFriendIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.persistentListOf

// Sample sections; not referenced by the screen.
private val friendsScreen =
    listOf(
        PlayerSection(
            sectionType = PlayerSectionType.MyFriend,
            headerTextRes = R.string.social_friends_screen_my_friends_section_header,
            items =
                persistentListOf(
                    PlayerListItem.Friend(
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
 * The same section with no items.
 */
private val emptyFriendsScreenMyFriends =
    listOf(
        PlayerSection(
            sectionType = PlayerSectionType.MyFriend,
            headerTextRes = R.string.social_friends_screen_my_friends_section_header,
            items = persistentListOf(),
        ),
    )

@Composable
fun FriendsScreen(
    vm: FriendsViewModel,
    modifier: Modifier = Modifier,
) {
    val uiHandle = vm.uiEventHandler()
    val clHandle = vm.clEventHandler()
    val appView = vm.appView()

    val isLoading by vm.loadingFlow().collectAsStateWithLifecycle()
    val isRefreshing by vm.refreshingFlow().collectAsStateWithLifecycle()
    val error by vm.errorFlow().collectAsStateWithLifecycle()
    val isLoadingMore by vm.loadingMoreFlow().collectAsStateWithLifecycle()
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
    // Starts as an empty persistent list, so the screen has a valid section list before the flow's
    // first emission.
    val friendsStateData by vm.sectionsFlow().collectAsStateWithLifecycle(initialValue = persistentListOf())

    // The test tag is passed positionally right after modifier, and the two slot lambdas are
    // passed by name; each lambda's `this` is the layout scope that SocialListScreen gives it.
    SocialListScreen(
        stringResource(R.string.social_friends_screen_title),
        isLoading,
        isRefreshing,
        error,
        isLoadingMore,
        friendsStateData,
        uiHandle,
        clHandle,
        appView,
        layoutListResponse,
        communityGroupServerListStateFlow,
        commonGroupsFriendsIdsStateFlow,
        friendOperations,
        modifier,
        "test_tag_friends_list_screen",
        footer = {
            AddFriendsButton(
                uiHandle = uiHandle,
                clHandle = clHandle,
                appView = appView,
                scope = this,
            )
        },
        emptyState = { contentModifier ->
            EmptyState(
                uiHandle = uiHandle,
                scope = this,
                modifier = contentModifier,
            )
        },
    )
}

/**
 * Takes the BoxScope explicitly because align is an extension that only exists inside that scope.
 */
@Composable
private fun EmptyState(
    uiHandle: UiEventHandler,
    scope: BoxScope,
    modifier: Modifier,
) {
    // with(scope) brings align into reach. Centering is applied to the incoming content modifier
    // first and the 12 dp horizontal padding is added after it.
    EmptyFriendsList(
        {
            // Sends only the UI event, with no click event, unlike the footer button.
            uiHandle.emitUiEvent()
        },
        modifier =
            with(scope) { modifier.align(Alignment.Center) }
                .padding(
                    horizontal = 12.dp,
                ),
    )
}

/**
 * Needs a BoxWithConstraintsScope so it can check the available width against overWidthThreshold.
 */
@Composable
private fun AddFriendsButton(
    uiHandle: UiEventHandler,
    clHandle: ClEventHandler,
    appView: AppView,
    scope: BoxWithConstraintsScope,
) {
    // The vertical padding depends on the width: 10 dp when the scope is over the threshold and 20
    // dp otherwise, so a wide layout gets the tighter spacing.
    HawkinsButton(
        HawkinsButtonType.Secondary,
        stringResource(R.string.social_friends_screen_add_friends_cta_button),
        {
            onAddFriendsClick(
                uiHandle,
                clHandle,
                appView,
            )
        },
        AddFriendIcon,
        Modifier
            .fillMaxWidth()
            .padding(
                vertical = if (scope.overWidthThreshold()) 10.dp else 20.dp,
            )
            .withTestTag("test_tag_add_friends_button"),
        HawkinsButtonSize.Large,
    )
}

/**
 * The navigation-facing UI event is emitted first. The click event then records the button as
 * AppView.addFriendsButton within the current app view.
 */
private fun onAddFriendsClick(
    uiHandle: UiEventHandler,
    clHandle: ClEventHandler,
    appView: AppView,
) {
    uiHandle.emitUiEvent()
    clHandle.onClEvent(
        SocialClEvent.ButtonClicked(appView, AppView.addFriendsButton),
    )
}

/**
 * Shared by the footer button and the empty-state action, so both emit the same AddFriendsClicked
 * event.
 */
private fun UiEventHandler.emitUiEvent() {
    onUiEvent(SocialUiEvent.AddFriendsClicked)
}
