/*
 * Renders the add-friends page from a FriendsViewModel: suggestions, received requests and sent
 * requests are stacked inside a full-size BoxWithConstraints, with an error dialog drawn over them
 * when the view model flags one. Each piece of view-model state is collected as lifecycle-aware
 * Compose state, so a new emission recomposes the sections that read it. The three sections share
 * one coroutine scope, the same UI and CL event handlers and the same action-state snapshot. On
 * wide layouts they also get the same width cap.
 */
package com.netflix.games.social.ui.addfriends

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.metrics.AddFriendsMetrics
import com.netflix.games.social.ui.components.addfriends.RequestsSection
import com.netflix.games.social.ui.components.addfriends.SentRequestsSection
import com.netflix.games.social.ui.components.addfriends.SuggestionsSection
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.viewmodels.FriendsViewModel
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_bottom_sheet_content
import com.netflix.mediaclient.util.withTestTag

@Composable
fun AddFriendsContainer(
    viewModel: FriendsViewModel,
    modifier: Modifier = Modifier,
    addFriendsMetrics: AddFriendsMetrics? = null,
) {
    // One scope tied to this composition is handed to every section, so coroutines launched from
    // them are cancelled when the container leaves the composition.
    val scope = rememberCoroutineScope()
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView
    // These collections pause while the lifecycle is below STARTED and resume with the latest
    // value when it returns.
    val uiStateFlowLifecycleAware = viewModel.uiState.collectAsStateWithLifecycle()
    val receivedRequestsFlowLifecycleAware = viewModel.receivedRequests.collectAsStateWithLifecycle()
    val sentRequestsFlowLifecycleAware = viewModel.sentRequests.collectAsStateWithLifecycle()
    val showErrorDialogFlowLifecycleAware = viewModel.showError.collectAsStateWithLifecycle()

    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
    ) {
        // Computed once per composition of the box and reused for the width modifier of all three
        // sections.
        val isOverWidthThreshold = overWidthThreshold()
        val actionStatesFlowLifecycleAware = viewModel.actionStates.collectAsStateWithLifecycle()
        // On wide layouts the sections are narrowed to the bottom sheet content width
        SuggestionsSection(
            uiStateFlowLifecycleAware.value,
            uiEventHandler,
            clEventHandler,
            appView,
            actionStatesFlowLifecycleAware.value,
            scope,
            if (isOverWidthThreshold) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
        )
        // Unlike the suggestions section, both request sections also receive the optional metrics
        // object, which may be null.
        RequestsSection(
            receivedRequestsFlowLifecycleAware.value,
            uiEventHandler,
            clEventHandler,
            actionStatesFlowLifecycleAware.value,
            scope,
            if (isOverWidthThreshold) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
            addFriendsMetrics,
        )
        SentRequestsSection(
            sentRequestsFlowLifecycleAware.value,
            uiEventHandler,
            clEventHandler,
            actionStatesFlowLifecycleAware.value,
            scope,
            if (isOverWidthThreshold) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
            addFriendsMetrics,
        )
    }

    // The dialog sits outside the box, so it is not bound by the section width cap. Dismissing it
    // sends CloseErrorDialog with the id of the error shown at the moment of dismissal.
    if (showErrorDialogFlowLifecycleAware.value.isShown) {
        ErrorDialog(
            onDismiss = {
                uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showErrorDialogFlowLifecycleAware.value.id))
            },
            modifier = modifier.withTestTag("test_tag_in_game_error_dialog"),
            message = showErrorDialogFlowLifecycleAware.value.messageResId,
        )
    }
}
