/*
 * Draws one social user as a horizontal row: the avatar, an 8 dp gap, then a column of up to three
 * text lines read from the SocialUser. Each line is a private composable that checks the user and
 * emits nothing when its condition fails, so the column holds only the lines that apply. The name
 * needs a non-null displayName. The game line needs a connected, available user with a non-blank
 * game name. The same-account line needs a suggested user with SAME_ACCOUNT evidence.
 */
package com.netflix.games.social.ui.components.friends

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.avatar.UserAvatar
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SocialUser
import com.netflix.hawkins.consumer.component.text.ContentText
import com.netflix.hawkins.consumer.component.text.PlainText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.CaptionTypography
import com.netflix.nfgsdk.R

/**
 * The caller's modifier comes first in the chain, so fillMaxWidth and the 3 dp padding are applied
 * after anything the caller sets.
 */
@Composable
fun SocialUserRow(user: SocialUser, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Profile Avatar
        UserAvatar(user)

        // The fixed 8 dp gap keeps the text column from touching the avatar, whatever size the
        // avatar draws at.
        Spacer(modifier = Modifier.size(8.dp))

        // Content column with proper spacing
        Column(
            modifier = Modifier
                .padding(vertical = 3.dp)
                .padding(end = 3.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The call order sets the line order. PresenceGameText requires CONNECTED and
            // SameAccountEvidenceText requires SUGGESTED, so for any one user at most one of the
            // two lower lines can appear.
            DisplayNameText(user = user)
            PresenceGameText(user = user)
            SameAccountEvidenceText(user = user)
        }
    }
}

@Composable
private fun DisplayNameText(user: SocialUser) {
    val text = user.displayName()
    // A null name emits nothing, so any secondary line moves up to the top of the column.
    if (text != null) {
        PlainText(
            text = text,
            modifier = Modifier.padding(vertical = 2.dp),
            color = PrimaryTextColor,
            style = BodyTypography,
            maxLines = 1
        )
    }
}

@Composable
private fun SameAccountEvidenceText(
    user: SocialUser,
    modifier: Modifier = Modifier,
) {
    if (user.relationship() == SocialRelationship.SUGGESTED) {
        // any stops at the first SAME_ACCOUNT match. An empty evidence list gives false, so no
        // caption is drawn.
        val hasSameAccountEvidence = user.evidence().any { evidence ->
            evidence == SocialEvidence.SAME_ACCOUNT
        }
        if (hasSameAccountEvidence) {
            ContentText(
                text = TextContent.Plain(
                    stringResource(id = R.string.social_add_friends_screen_suggest_friends_same_account_evidence)
                ),
                modifier = modifier,
                color = SecondaryTextColor,
                style = CaptionTypography,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun PresenceGameText(
    user: SocialUser,
    modifier: Modifier = Modifier,
) {
    // Both checks must pass. An available user who is only SUGGESTED gets no game line.
    if (user.presenceStatus() == PresenceStatus.Available &&
        user.relationship() == SocialRelationship.CONNECTED
    ) {
        // A null, empty or whitespace-only name returns early with no caption. For example, "  "
        // fails isNotBlank, takeIf yields null, and the elvis return runs.
        val playerName = user.presenceGameName()?.takeIf { it.isNotBlank() } ?: return
        // The game name fills the string resource's format argument. Up to two lines are allowed,
        // unlike the single-line name and evidence texts.
        ContentText(
            text = TextContent.Plain(
                stringResource(
                    id = R.string.social_friends_screen_player_presence_game,
                    playerName
                )
            ),
            modifier = modifier,
            color = SecondaryTextColor,
            style = CaptionTypography,
            maxLines = 2
        )
    }
}
