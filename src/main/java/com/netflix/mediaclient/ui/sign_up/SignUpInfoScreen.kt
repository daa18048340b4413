/*
 * Renders a full-screen overlay holding one centered, scrollable card with a close header, a
 * title, a message and an OK button, all texts taken from string resources. The screen keeps no
 * state apart from its scroll position. Both user actions go straight to caller-supplied
 * callbacks. Test tags mark the root, the title and the button so UI tests can find them.
 */
package com.netflix.mediaclient.ui.sign_up

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.palette.BodyTextColor
import com.netflix.hawkins.consumer.tokens.palette.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.palette.TitleTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.ui.sign_up.ui.NetflixDialogHeader
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R

/**
 * Root test tag; the two tags below build on it, so the OK button's tag becomes
 * "test_tag_sign_up_info_dialog-ok".
 */
const val TEST_TAG_SIGN_UP_INFO_DIALOG = "test_tag_sign_up_info_dialog"

const val TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER = "${TEST_TAG_SIGN_UP_INFO_DIALOG}-header"

const val TEST_TAG_SIGN_UP_INFO_DIALOG_OK = "${TEST_TAG_SIGN_UP_INFO_DIALOG}-ok"

/**
 * Nothing here hides the screen, so the caller must change its own state in onOkClick or
 * onCloseClick to dismiss it.
 */
@Composable
fun SignUpInfoScreen(
    onOkClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box fills the screen only so the card can be centered inside it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag(TEST_TAG_SIGN_UP_INFO_DIALOG)
    ) {
        // Modifier order matters here. The first 16.dp padding comes before the background, so it
        // leaves a clear margin around the rounded card. The later top and bottom padding comes
        // after it and sits inside the card. widthIn caps the card at 396.dp on wide screens.
        // verticalScroll lets tall content scroll on short screens.
        Column(
            modifier = Modifier
                .widthIn(max = 396.dp)
                .align(Alignment.Center)
                .verticalScroll(rememberScrollState())
                .padding(all = 16.dp)
                .background(
                    color = resolveColor(DialogBackgroundColor),
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close control in this header calls onCloseClick.
            NetflixDialogHeader(
                onCloseClick = onCloseClick,
                contentDescription = stringResource(R.string.menu_help_action),
            )
            Spacer(Modifier.height(20.dp))
            // Each text has 16.dp of horizontal padding inside the card so it stays clear of the
            // rounded edges.
            HawkinsText(
                text = stringResource(R.string.error_not_eligible_games_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag(TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER),
                color = TitleTextColor,
                typography = TitleTypography,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            HawkinsText(
                text = stringResource(R.string.error_not_eligible_games_message),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = BodyTextColor,
                typography = BodyTypography,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // fillMaxWidth comes before the padding, so the button spans the card's width less
            // 16.dp on each side.
            HawkinsButton(
                type = HawkinsButtonType.Brand,
                labelText = stringResource(R.string.label_ok),
                onClick = onOkClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .testTag(TEST_TAG_SIGN_UP_INFO_DIALOG_OK),
            )
        }
    }
}
