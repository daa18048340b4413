/*
 * Draws the welcome card as one composable that reads no state of its own beyond its scroll
 * position: a top row with the logo and privacy link, a header-and-message block, a full-width
 * primary button and an optional second button. The outer column gives the card its fixed width,
 * rounded dialog-coloured surface and vertical scrolling, and marks it as an accessibility dialog.
 * Taps go straight to the callbacks the caller passes in. Explicit traversal indices make screen
 * readers reach the text before the buttons, even though the privacy link is laid out first.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsButtons
import com.netflix.hawkins.consumer.component.text.HawkinsTexts
import com.netflix.hawkins.consumer.tokens.colors.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.colors.MessageTextColor
import com.netflix.hawkins.consumer.tokens.theme.ThemeColors
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.hawkins.consumer.tokens.typography.MessageTypography
import com.netflix.mediaclient.ui.auth.welcome.kids.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.TestTags
import com.netflix.nfgsdk.R

/**
 * The welcome card. Its texts default to the sign-in welcome; the registration and Kids welcome pages pass their
 * own ([message] null leaves it out) and may add a [secondLabel] button under the next one.
 */
@Composable
fun WelcomeUi(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
    header: String = stringResource(R.string.label_welcome_to_netflix_games),
    message: String? = stringResource(R.string.label_welcome_signin_message),
    nextLabel: String = stringResource(R.string.button_next),
    secondLabel: String? = null,
    onSecondClick: () -> Unit = {},
) {
    // Modifier order matters here: the background comes before the padding so the rounded surface
    // covers the padded edges, and the scroll comes before the padding so the inner spacing
    // scrolls with the content. The caller's modifier is applied first, ahead of all of these.
    Column(
        modifier =
            modifier
                .background(ThemeColors.color(DialogBackgroundColor), RoundedCornerShape(16.dp))
                .width(360.dp)
                .semantics {
                    // Groups the card's children so their traversalIndex values are ordered only
                    // against each other, not against nodes elsewhere on screen.
                    isTraversalGroup = true
                    // Gives the card the dialog role for accessibility services.
                    dialog()
                }
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pins the logo to the start edge and the privacy link to the end edge of the
        // row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description makes the logo decorative, so screen readers skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_logo_n),
                contentDescription = null,
                modifier = TestTags.withTestTag(Modifier, "logo"),
            )
            // Traversal order: message block first, next button second, privacy link last
            HawkinsButtons.HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                buttonText = stringResource(R.string.label_welcome_dialog_privacy_link),
                onClick = onPrivacyClick,
                modifier =
                    TestTags.withTestTag(
                        Modifier.minimumInteractiveComponentSize(),
                        "privacy",
                    ).semantics { traversalIndex = 3f },
            )
        }

        Spacer(Modifier.height(20.dp))

        // Merging the descendants makes the header and message one focus stop that is read
        // together. Index 1 puts this block ahead of the privacy link, which sits earlier in the
        // layout.
        Column(
            modifier =
                Modifier.semantics(mergeDescendants = true) {
                    traversalIndex = 1f
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HawkinsTexts.HawkinsText(
                text = header,
                modifier = TestTags.withTestTag(Modifier, "header"),
                color = HeaderTextColor,
                typography = HeaderTypography,
                textAlign = TextAlign.Center,
            )

            // The spacer sits inside the check, so a missing message leaves no stray 24dp gap
            // under the header.
            if (message != null) {
                Spacer(Modifier.height(24.dp))

                HawkinsTexts.HawkinsText(
                    text = message,
                    color = MessageTextColor,
                    typography = MessageTypography,
                    textAlign = TextAlign.Center,
                )
            }
        }

        Spacer(Modifier.height(24.dp))

        // Filling the width inside the padded column makes the button 360 − 16 − 16 = 328dp wide.
        HawkinsButtons.HawkinsButton(
            type = HawkinsButtonType.Brand,
            buttonText = nextLabel,
            onClick = onNextClick,
            modifier =
                TestTags.withTestTag(Modifier.fillMaxWidth(), "next_button")
                    .semantics { traversalIndex = 2f },
        )

        // The second button shares index 2 with the next button, so their tie falls back to layout
        // order: the next button is read first, then this one, and both come before the privacy
        // link at index 3.
        if (secondLabel != null) {
            Spacer(Modifier.height(8.dp))
            HawkinsButtons.HawkinsButton(
                type = HawkinsButtonType.Secondary,
                buttonText = secondLabel,
                onClick = onSecondClick,
                modifier =
                    TestTags.withTestTag(Modifier.fillMaxWidth(), "second_button")
                        .semantics { traversalIndex = 2f },
            )
        }
    }
}
