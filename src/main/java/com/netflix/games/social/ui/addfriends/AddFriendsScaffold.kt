/*
 * Lays out the add-friends screen as one composable. At the top are a header and the caller's
 * search content. Below them, a weighted box holds either a full loading screen or a scrolling
 * column of received requests, each suggestion section and then sent requests. The spinner and the
 * error dialog are layered on separately. The received-request, suggestion and sent-request
 * sections all share the same action states, event handlers and coroutine scope.
 */
package com.netflix.games.social.ui.addfriends

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.addfriends.PlayerActionStates
import com.netflix.games.social.ui.components.addfriends.RequestsSection
import com.netflix.games.social.ui.components.addfriends.SentRequestsSection
import com.netflix.games.social.ui.components.addfriends.SuggestionsSection
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.header.SocialHeader
import com.netflix.games.social.ui.components.suggestions.SuggestionSection
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.progress.CircularProgress
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList

/**
 * The add-friends screen's frame: the title bar, [boxContent] (the search), then the received
 * requests, the suggested players of [diff] and the sent requests; the first load shows a loading
 * screen ([showProgressOverlay]) and a running action a spinner over the lists. The hosting
 * activity is closed once [shouldExitScreen].
 */
@Composable
fun AddFriendsScaffold(
    title: String,
    showProgressOverlay: Boolean,
    shouldExitScreen: Boolean,
    showError: ShowError,
    showTransparentProgressIndicator: Boolean,
    diff: PersistentList<SuggestionSection>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    uiState: UiState<ImmutableList<SocialPlayer>>,
    receivedRequests: ImmutableList<SocialPlayer>,
    sentRequests: ImmutableList<SocialPlayer>,
    actionStates: PlayerActionStates,
    modifier: Modifier = Modifier,
    testTag: String,
    isFullScreen: Boolean,
    boxContent: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // The scope is tied to this composable's lifetime, so any coroutines the sections launch in it
    // are cancelled when the scaffold leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on the flag, so the effect runs again only when it changes; a false value does
    // nothing.
    LaunchedEffect(shouldExitScreen) {
        // With the safe cast, a context that is not an Activity finishes nothing.
        if (shouldExitScreen) (context as? Activity)?.finish()
    }
    // Full screen takes the whole size, otherwise only the width; the test tag is added after
    // either choice.
    Column((if (isFullScreen) modifier.fillMaxSize() else modifier.fillMaxWidth()).withTestTag(testTag)) {
        SocialHeader(title, uiEventHandler)
        boxContent()
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The loading screen replaces the lists when the caller forces it, or while
            // suggestions load and no section exists yet; e.g. Loading with two sections already
            // present keeps the lists shown.
            if (showProgressOverlay || (uiState == UiState.Loading && diff.isEmpty())) {
                LoadingScreen()
            } else {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    RequestsSection(receivedRequests, uiEventHandler, clEventHandler, actionStates, scope)
                    // Each section's items are unwrapped to their players and wrapped as Success,
                    // so SuggestionsSection always gets a loaded list, one call per entry of diff.
                    diff.forEach { section ->
                        SuggestionsSection(
                            UiState.Success(section.items.map { it.player }.toImmutableList()),
                            uiEventHandler,
                            clEventHandler,
                            appView,
                            actionStates,
                            scope,
                        )
                    }
                    SentRequestsSection(sentRequests, uiEventHandler, clEventHandler, actionStates, scope)
                }
            }
            // Drawn after the loading screen or lists in the same Box, so it sits centered over
            // them without replacing them.
            if (showTransparentProgressIndicator) {
                CircularProgress(Modifier.align(Alignment.Center))
            }
        }
    }
    if (showError.isShown) {
        // Dismissing sends CloseErrorDialog with this error's id; hiding the dialog is left to the
        // event handler.
        ErrorDialog(
            onDismiss = { uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.id)) },
            message = showError.messageResId,
        )
    }
}
