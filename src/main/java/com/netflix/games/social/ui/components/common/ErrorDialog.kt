/*
 * Shows a centered error alert with a title, message and optional detail line, picked from string
 * resources by an integer error code. ErrorDialog maps the code to resources and passes resolved
 * strings to AlertDialogContent. AlertDialogContent builds the dialog from the title, description
 * and OK-button helpers. The dialog can only be closed through its OK button, which calls the
 * caller's onDismiss.
 */
package com.netflix.games.social.ui.components.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.BodyTextColor
import com.netflix.hawkins.consumer.tokens.color.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTextStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleTextStyle
import com.netflix.mediaclient.ui.common.compose.dialogWidth
import com.netflix.mediaclient.util.TEXT_SEPARATOR
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R

/**
 * The when maps each listed code to a title and message pair, and -6111 and -6113 share one pair.
 * For example, -6112 picks the other-player limit strings. Any other code, such as 42, gets the
 * unknown-failure strings plus R.string.error_code formatted with 42. A null code gets the unknown
 * strings with no detail.
 */
@Composable
fun ErrorDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    errorCode: Int? = null,
) {
    // Only unknown errors show the error code next to the message
    val (titleRes, messageRes, errorCodeRes) = when (errorCode) {
        -7 -> Triple(R.string.error_no_network_title, R.string.error_no_network_message, null)
        -6111, -6113 -> Triple(R.string.social_friend_limit_reached_error_title, R.string.social_friend_limit_reached_error_description, null)
        -6112, -6114 -> Triple(R.string.social_friend_other_player_limit_reach_error_title, R.string.social_friend_other_player_limit_reach_error_description, null)
        else -> Triple(R.string.error_login_failure_unknown_title, R.string.error_login_failure_unknown_message, if (errorCode != null) R.string.error_code else null)
    }

    // The errorCode null check is repeated because errorCodeRes is only set for a non-null code,
    // and the check lets errorCode pass as a non-null format argument.
    AlertDialogContent(
        title = stringResource(titleRes),
        message = stringResource(messageRes),
        detail = if (errorCodeRes != null && errorCode != null) stringResource(errorCodeRes, errorCode) else null,
        modifier = modifier,
        onDismiss = onDismiss
    )
}

@Composable
private fun AlertDialogContent(
    title: String,
    message: String,
    detail: String?,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // onDismissRequest does nothing, and back-press and outside-tap dismissal are turned off, so
    // onDismiss runs only from the OK button. usePlatformDefaultWidth is false so dialogWidth sets
    // the width. A detail line is joined after the message with TEXT_SEPARATOR.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = { DialogOkButton(onClick = onDismiss) },
        modifier = modifier
            .dialogWidth()
            .wrapContentHeight(),
        title = { DialogTitle(title) },
        text = {
            val desc = if (detail != null) message + TEXT_SEPARATOR + detail else message
            DialogDescription(desc)
        },
        containerColor = resolveColor(DialogBackgroundColor),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
    )
}

@Composable
private fun DialogTitle(title: String) {
    // The test tag string identifies this node, so renaming it changes what tag-based lookups
    // find.
    Text(
        text = title,
        color = resolveColor(TitleTextColor),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("test_tag_error_dialog_title"),
        style = TitleTextStyle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun DialogDescription(text: String) {
    // The body text uses the same centered, full-width layout as the title, with body color and
    // style.
    Text(
        text = text,
        color = resolveColor(BodyTextColor),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("test_tag_error_dialog_desc"),
        style = BodyTextStyle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun DialogOkButton(onClick: () -> Unit) {
    // The label comes from the same module's resources, and clicks go straight to onClick, which
    // is the caller's onDismiss.
    HawkinsButton(
        type = HawkinsButtonType.Brand,
        text = stringResource(R.string.label_ok),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("test_tag_error_dialog_ok"),
    )
}
