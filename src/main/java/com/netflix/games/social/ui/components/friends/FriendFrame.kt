package com.netflix.games.social.ui.components.friends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.models.FriendItem

/** A friend row's content: the friend's avatar, name and presence, as [SocialUserRow] draws it. */
@Composable
fun frame(item: FriendItem, modifier: Modifier = Modifier) = SocialUserRow(item.socialPlayer, modifier)
