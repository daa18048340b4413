package com.netflix.games.social.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.friendslist.FriendsListViewModel
import com.netflix.games.social.ui.screens.FriendsScreen
import com.netflix.games.social.ui.viewmodels.BlockedPlayersViewModel

/** The friends list activity's screen. */
@Composable
fun FriendsListScreen(vm: FriendsListViewModel, modifier: Modifier = Modifier) = FriendsScreen(vm, modifier)

/** The blocked players activity's screen. */
@Composable
fun BlockedPlayersScreen(vm: BlockedPlayersViewModel, modifier: Modifier = Modifier) =
    com.netflix.games.social.ui.screens.BlockedPlayersScreen(vm, modifier)
