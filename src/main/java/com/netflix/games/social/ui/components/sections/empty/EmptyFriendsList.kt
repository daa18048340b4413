package com.netflix.games.social.ui.components.sections.empty

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.friends.list.emptyState

/** The friends list's empty state (no friends yet, with an add-friends button). */
@Composable
fun EmptyFriendsList(onAddFriends: () -> Unit, modifier: Modifier = Modifier) = emptyState(onAddFriends, modifier)
