package com.netflix.games.social.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.addfriends.AddFriendsScreen
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModel
import com.netflix.games.social.ui.viewmodel.events.SocialEvent

/**
 * The find-friends screen: the add-friends screen (a search for a player by handle,
 * the friend requests received, the suggested friends and the requests sent). A player the search
 * finds, or a suggested friend tapped, is shown on their player card.
 */
@Composable
fun FindFriendsScreen(viewModel: FindFriendsViewModel, modifier: Modifier = Modifier) {
    val found by viewModel.playerFound.collectAsStateWithLifecycle()
    val opened by viewModel.selectedPlayerFlow().collectAsStateWithLifecycle()
    val context = LocalContext.current

    // A found player, or a suggested friend opened from the list, is shown on the in-game player card.
    LaunchedEffect(found) {
        found?.let {
            InGameSocialActivity.start(context, it, viewModel.appView, InGameSocialActivity.WorkflowType.SOCIAL_PLAYER, false)
            viewModel.onPlayerShown()
        }
    }
    LaunchedEffect(opened) {
        (opened as? UiState.Success)?.data?.let {
            viewModel.uiEventHandler.onUiEvent(SocialEvent.RetryProfile(false))
            viewModel.onPlayerFound(it.id)
        }
    }

    AddFriendsScreen(viewModel, modifier)
}
