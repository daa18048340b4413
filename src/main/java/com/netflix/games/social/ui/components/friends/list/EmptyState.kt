/*
 * Renders a centered placeholder for an empty friends list: a decorative avatar image, a heading,
 * a short body text and a primary button. The component keeps no state of its own. Every text
 * comes from string resources, and the button's tap goes straight to the caller's onAddFriends
 * callback.
 */
package com.netflix.games.social.ui.components.friends.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.BodyTextColorToken
import com.netflix.hawkins.consumer.tokens.color.HeadingTextColorToken
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
public fun emptyState(
    onAddFriends: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies first, then wrap, 12dp padding and an 8dp rounded clip.
    // Because the clip follows the padding, it rounds only the area inside the padding. Children
    // are spaced 12dp apart and centered horizontally.
    Column(
        modifier = modifier
            .wrapContentSize()
            .padding(12.dp)
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the image as decorative, so screen readers skip it.
        Image(
            painter = painterResource(id = R.drawable.empty_state_avatars),
            contentDescription = null,
        )

        // Translations longer than two lines are cut off.
        Text(
            text = stringResource(id = R.string.social_friends_screen_empty_state_header),
            // Exposed to accessibility services as a heading
            modifier = Modifier
                .semantics {
                    heading()
                },
            color = HeadingTextColorToken,
            style = HeadingTypography,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )

        // The body allows one more line than the heading before it is cut off.
        Text(
            text = stringResource(id = R.string.social_friends_screen_empty_state_body),
            color = BodyTextColorToken,
            style = BodyTypography,
            textAlign = TextAlign.Center,
            maxLines = 3,
        )

        // The test tag lets UI tests find the button. It adds no click behavior; the click comes
        // only from onClick.
        val buttonClick = Modifier.withTestTag("empty_friends_list_add_friends_button")

        HawkinsButton(
            type = HawkinsButtonType.Primary,
            text = stringResource(id = R.string.social_friends_screen_empty_state_add_friends_cta_button),
            onClick = onAddFriends,
            modifier = buttonClick,
        )
    }
}
