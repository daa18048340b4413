package com.netflix.games.social.ui.components.friends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.models.SocialUser

/** A player's avatar, handle and presence; the same as [SocialUserRow]. */
@Composable
fun FriendInfo(user: SocialUser, modifier: Modifier = Modifier) = SocialUserRow(user, modifier)
