/*
 * Hosts the full-screen add-friends page for an AddFriendsViewModel by turning its flows into
 * Compose state and passing the current values to AddFriendsScaffold. The progress, exit, error,
 * request, suggestion-diff and action-state flows feed the scaffold's parameters. The separate
 * diff flow only feeds AddFriendsBoxContent, which is drawn in the scaffold's box slot and sends
 * its events through the same UI event handler. A private single-entry suggested-friends section
 * is kept at file level as sample data, with a placeholder profile whose relationship is NONE and
 * whose presence is Away.
 */
package com.netflix.games.social.ui.addfriends

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.friends.AddFriendsBoxContent
import com.netflix.games.social.ui.components.suggestions.SectionKind
import com.netflix.games.social.ui.components.suggestions.SuggestionSection
import com.netflix.games.social.ui.models.FriendProfile
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.suggestions.SuggestionEntry
import com.netflix.games.social.ui.viewmodels.AddFriendsViewModel
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample suggested friends section with a single entry.
 */
private val previewSuggestionSections = listOf(
    SuggestionSection(
        SectionKind.SuggestedFriend,
        R.string.social_add_friends_screen_suggested_friends_section_header,
        items = persistentListOf(
            SuggestionEntry(
                FriendProfile(
                    "1",
                    "name",
                    "handle",
                    PresenceStatus.Away,
                    emptyList(),
                    SocialRelationship.NONE,
                ),
            ),
        ),
    ),
)

/**
 * The Add Friends Screen composable.
 * Composable that hosts content for adding games friends.
 * This is a base level composable that hosts all the ui for the add friends screen.
 *
 * @param viewModel [AddFriendsViewModel] that powers the add friends screen
 */
@Composable
fun AddFriendsScreen(
    viewModel: AddFriendsViewModel,
    modifier: Modifier = Modifier,
) {
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView
    // Each flow is read with lifecycle awareness, so collection stops while the lifecycle is below
    // STARTED, and every value change recomposes this screen.
    val showProgressIndicatorFlowLifecycleAware = viewModel.showProgressIndicator.collectAsStateWithLifecycle()
    val showTransparentProgressIndicatorFlowLifecycleAware = viewModel.showTransparentProgressIndicator.collectAsStateWithLifecycle()
    val shouldExitScreenFlowLifecycleAware = viewModel.shouldExitScreen.collectAsStateWithLifecycle()
    val showErrorFlowLifecycleAware = viewModel.showError.collectAsStateWithLifecycle()
    val uiStateFlowLifecycleAware = viewModel.uiState.collectAsStateWithLifecycle()
    val receivedRequestsFlowLifecycleAware = viewModel.receivedRequests.collectAsStateWithLifecycle()
    val sentRequestsFlowLifecycleAware = viewModel.sentRequests.collectAsStateWithLifecycle()
    val actionStatesFlowLifecycleAware = viewModel.actionStates.collectAsStateWithLifecycle()
    // Only this flow is given an explicit initial value, so it reads null until its first emission
    // arrives, and the scaffold then sees an empty diff list.
    val suggestionDiffFlowLifecycleAware = viewModel.suggestionDiff.collectAsStateWithLifecycle(initialValue = null)
    // This value goes only to the box content, not to the scaffold itself.
    val diffFlowLifecycleAware = viewModel.diff.collectAsStateWithLifecycle()

    // The optional suggestion diff is wrapped as a list: null gives an empty persistent list and a
    // value gives a one-element list. The box content gets 10 dp of vertical padding on layouts
    // over the width threshold and 20 dp otherwise, and it always fills the available width.
    AddFriendsScaffold(
        title = stringResource(R.string.social_add_friends_screen_title),
        showProgressOverlay = showProgressIndicatorFlowLifecycleAware.value,
        shouldExitScreen = shouldExitScreenFlowLifecycleAware.value,
        showError = showErrorFlowLifecycleAware.value,
        showTransparentProgressIndicator = showTransparentProgressIndicatorFlowLifecycleAware.value,
        diff = suggestionDiffFlowLifecycleAware.value?.let { persistentListOf(it) } ?: persistentListOf(),
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        appView = appView,
        uiState = uiStateFlowLifecycleAware.value,
        receivedRequests = receivedRequestsFlowLifecycleAware.value,
        sentRequests = sentRequestsFlowLifecycleAware.value,
        actionStates = actionStatesFlowLifecycleAware.value,
        modifier = modifier,
        testTag = "test_tag_add_friends_screen",
        isFullScreen = true,
        boxContent = {
            AddFriendsBoxContent(
                uiEventHandler = uiEventHandler,
                uiState = diffFlowLifecycleAware.value,
                modifier = Modifier
                    .padding(vertical = if (overWidthThreshold()) 10.dp else 20.dp).fillMaxWidth(),
            )
        },
    )
}
