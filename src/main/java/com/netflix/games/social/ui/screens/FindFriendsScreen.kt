package com.netflix.games.social.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.friends.AddFriendsBoxContent
import com.netflix.games.social.ui.components.friends.SocialUserRow
import com.netflix.games.social.ui.components.header.SocialHeader
import com.netflix.games.social.ui.components.sections.MetricRow
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModel
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * The find-friends screen: a search for a player by handle above the suggested friends. A player
 * the search finds, or a suggested friend tapped, is shown on their player card.
 */
@Composable
fun FindFriendsScreen(viewModel: FindFriendsViewModel, modifier: Modifier = Modifier) {
    val uiEventHandler = viewModel.eventHandler()
    val isLoading by viewModel.loadingState().collectAsStateWithLifecycle()
    val error by viewModel.errorState().collectAsStateWithLifecycle()
    val searchState by viewModel.searchState.collectAsStateWithLifecycle()
    val suggested by viewModel.suggestedSection.collectAsStateWithLifecycle(initialValue = null)
    val found by viewModel.playerFound.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // A found player is shown on their player card.
    LaunchedEffect(found) {
        found?.let {
            InGameSocialActivity.start(context, it, viewModel.currentAppView(), InGameSocialActivity.WorkflowType.SOCIAL_PLAYER, false)
            viewModel.onPlayerShown()
        }
    }

    Column(modifier.fillMaxSize().withTestTag("test_tag_find_friends_screen")) {
        SocialHeader(stringResource(R.string.social_add_friends_screen_title), uiEventHandler)
        AddFriendsBoxContent(uiEventHandler, searchState)
        Box(Modifier.weight(1f).fillMaxWidth()) {
            val section = suggested
            when {
                section == null && isLoading -> LoadingScreen()
                section != null -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
                    section.headerTextRes?.let { header ->
                        item { MetricRow(stringResource(header), Modifier.padding(vertical = 10.dp)) }
                    }
                    items(section.items, key = { it.player.id }) { item ->
                        SocialUserRow(
                            item.player,
                            Modifier.clickable { viewModel.onPlayerFound(item.player.id) }
                                .withTestTag("test_tag_suggested_${item.player.id}"),
                        )
                    }
                }
            }
        }
    }
    if (error.isVisible) {
        ErrorDialog(
            onDismiss = { uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(error.uiEventOnClose)) },
            errorCode = error.errorCode,
        )
    }
}
