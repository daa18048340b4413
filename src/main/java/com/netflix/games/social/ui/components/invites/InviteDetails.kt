package com.netflix.games.social.ui.components.invites

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.friends.SocialUserRow
import com.netflix.games.social.ui.models.InviteModel

/** The sender of an invite: avatar, name and presence, as [SocialUserRow] draws them. */
@Composable
fun InviteDetails(invite: InviteModel, modifier: Modifier = Modifier) = SocialUserRow(invite, modifier)
