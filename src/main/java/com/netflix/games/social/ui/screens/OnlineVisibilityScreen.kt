package com.netflix.games.social.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.viewmodels.OnlineVisibilityViewModel

/** The online visibility screen, under the name its activity uses. */
@Composable
fun OnlineVisibilityScreen(viewModel: OnlineVisibilityViewModel, modifier: Modifier = Modifier) =
    com.netflix.games.social.ui.onlinevisibility.OnlineVisibilityScreen(viewModel, modifier)
