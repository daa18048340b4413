/*
 * Shows the modal confirmation step of the account transfer flow, building its title, description
 * and two buttons from a ConfirmationDialogState. ConfirmationDialog sets up the window,
 * DialogBody measures the space inside it, DialogCard turns that measurement into one width flag,
 * and DialogContent uses the flag to choose a row or a column of buttons. The callbacks are passed
 * unchanged through every layer: onDismiss goes to the window's dismiss request and the back
 * button, onConfirm goes to the continue button, and onBack runs after the continue button
 * finishes successfully. The isInProgress and isConfirmed flags decide both whether the dialog can
 * be dismissed and whether the actions are shown.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.BackgroundWeak
import com.netflix.hawkins.consumer.tokens.color.ForegroundBody
import com.netflix.hawkins.consumer.tokens.color.ForegroundDefault
import com.netflix.hawkins.consumer.tokens.color.ForegroundHigh
import com.netflix.hawkins.consumer.tokens.color.OutlineSubtle
import com.netflix.hawkins.consumer.tokens.theme.toColor
import com.netflix.hawkins.consumer.tokens.typography.LabelLargeProminent
import com.netflix.hawkins.consumer.tokens.typography.LabelMediumDefault
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.dialogWidth
import com.netflix.mediaclient.ui.common.compose.overDialogWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * onBack is optional; when it is null, a successful continue does nothing more, because both
 * button layouts call it with onBack?.invoke().
 */
@Composable
fun ConfirmationDialog(
    state: ConfirmationDialogState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null
) {
    // While isInProgress is true, back presses and taps outside the dialog do not close it, so a
    // running transfer cannot be dismissed halfway. With usePlatformDefaultWidth set to false, the
    // platform's default width is not applied and dialogWidth in DialogBody sets the width
    // instead.
    val dialogProperties = DialogProperties(
        dismissOnBackPress = !state.isInProgress,
        dismissOnClickOutside = !state.isInProgress,
        usePlatformDefaultWidth = false
    )

    // The window's dismiss request and the back button both receive the same onDismiss, so closing
    // the dialog by gesture or by button goes through one callback.
    Dialog(onDismissRequest = onDismiss, properties = dialogProperties) {
        DialogBody(
            modifier = modifier,
            state = state,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onBack = onBack
        )
    }
}

@Composable
private fun DialogBody(
    modifier: Modifier,
    state: ConfirmationDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onBack: (() -> Unit)?
) {
    // wrapContentHeight is applied first and the result is passed through dialogWidth.
    // BoxWithConstraints then exposes the resolved constraints to its content as a scope.
    BoxWithConstraints(modifier = dialogWidth(modifier.wrapContentHeight())) {
        // The BoxWithConstraints scope is passed on explicitly so that DialogCard can check the
        // measured width against the threshold without needing to be a scope extension itself.
        DialogCard(state, onDismiss, onConfirm, onBack, this)
    }
}

@Composable
private fun DialogCard(
    state: ConfirmationDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onBack: (() -> Unit)?,
    scope: BoxWithConstraintsScope
) {
    // The threshold check runs once here, and DialogContent receives only the resulting Boolean,
    // so the width logic stays in one place.
    val overThreshold = scope.overDialogWidthThreshold()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(
            width = 1.dp,
            color = OutlineSubtle.toColor()
        ),
        colors = CardDefaults.cardColors(
            contentColor = ForegroundDefault.toColor(),
            containerColor = BackgroundWeak.toColor()
        ),
        content = {
            DialogContent(
                state = state,
                overThreshold = overThreshold,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                onBack = onBack
            )
        }
    )
}

@Composable
private fun DialogContent(
    state: ConfirmationDialogState,
    overThreshold: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onBack: (() -> Unit)?
) {
    // Title, description and buttons are stacked top to bottom inside 40dp of padding on every
    // side.
    Column(modifier = Modifier.padding(40.dp)) {
        // Null or blank names fall back to string resources. For example, a guestName of "  " is
        // blank, so takeUnless returns null and the guest fallback string is used. memberName
        // follows the same rule.
        val guestName = state.guestName?.takeUnless { it.isBlank() }
            ?: stringResource(R.string.guest_mode_guest_name)
        val memberName = state.memberProfileName?.takeUnless { it.isBlank() }
            ?: stringResource(R.string.guest_mode_member_profile_name_fallback)
        // There are three cases. Keep-guest with member progress uses the standard description
        // with memberName. Keep-guest without progress uses the alternative description with
        // guestName. Any other choice uses the standard description with guestName. The same
        // standard template is therefore filled with different names depending on the user's
        // choice.
        val description = if (state.userChoseKeepGuest) {
            if (state.memberHasProgress) {
                stringResource(R.string.guest_mode_transfer_confirmation_description, memberName)
            } else {
                stringResource(
                    R.string.guest_mode_transfer_confirmation_description_alternative,
                    guestName
                )
            }
        } else {
            stringResource(R.string.guest_mode_transfer_confirmation_description, guestName)
        }
        // The alternative title is used under exactly the same condition as the alternative
        // description, so the title and body always switch together.
        val title = if (state.userChoseKeepGuest && !state.memberHasProgress) {
            stringResource(R.string.guest_mode_transfer_confirmation_title_alternative, guestName)
        } else {
            stringResource(R.string.guest_mode_transfer_confirmation_title)
        }
        // Actions are hidden as soon as the transfer starts or has been confirmed. For example,
        // isInProgress = true with isConfirmed = false gives false.
        val showActions = !state.isInProgress && !state.isConfirmed

        Text(
            text = title,
            modifier = Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_TITLE),
            style = LabelLargeProminent,
            color = ForegroundHigh
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = description,
            modifier = Modifier.withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC),
            style = LabelMediumDefault,
            color = ForegroundBody
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Wide dialogs place the buttons side by side, narrow ones stack them.
        if (overThreshold) {
            DialogButtonRow(showActions, onDismiss, onConfirm, state, onBack)
        } else {
            DialogButtonColumn(showActions, onConfirm, state, onBack, onDismiss)
        }
    }
}

/**
 * Declared on ColumnScope so it can only be called inside the Column in DialogContent. In this
 * layout, continue sits above back and both fill the full width.
 */
@Composable
private fun ColumnScope.DialogButtonColumn(
    showActions: Boolean,
    onConfirm: () -> Unit,
    state: ConfirmationDialogState,
    onBack: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    val continueText = stringResource(R.string.guest_mode_transfer_confirmation_button_continue)
    val properties = ActionButtonProperties(useMax = true, showLoading = true)
    val continueModifier = Modifier.fillMaxWidth()
    // The flags passed to ActionButton come from the same state as showActions, and
    // onFinishedSuccess triggers the optional onBack.
    ActionButton(
        text = continueText,
        onClick = onConfirm,
        modifier = continueModifier,
        style = HawkinsButtonType.Primary,
        showActions = showActions,
        inProgress = state.isInProgress,
        isConfirmed = state.isConfirmed,
        properties = properties,
        tag = TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE,
        onFinishedSuccess = { onBack?.invoke() }
    )
    // An 8dp gap separates the stacked buttons, the same size as the gap in the side-by-side
    // layout.
    Spacer(modifier = Modifier.height(8.dp))

    val backText = stringResource(R.string.guest_mode_transfer_confirmation_button_back)
    HawkinsButton(
        text = backText,
        onClick = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK),
        style = HawkinsButtonType.Secondary,
        showSpinner = showActions
    )
}

/**
 * In the wide layout, back sits on the left and continue on the right. Each button has weight(1f),
 * so they split the width left after the 8dp spacer equally.
 */
@Composable
private fun DialogButtonRow(
    showActions: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    state: ConfirmationDialogState,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Setting the height to IntrinsicSize.Min and giving each button fillMaxHeight makes both
    // buttons as tall as the taller one, even when one label wraps onto more lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        content = {
            val backText = stringResource(R.string.guest_mode_transfer_confirmation_button_back)
            HawkinsButton(
                text = backText,
                onClick = onDismiss,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .withTestTag(TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK),
                style = HawkinsButtonType.Secondary,
                showSpinner = showActions
            )
            Spacer(modifier = Modifier.size(8.dp))
            val continueText =
                stringResource(R.string.guest_mode_transfer_confirmation_button_continue)
            val properties = ActionButtonProperties(useMax = true, showLoading = true)
            val continueModifier = Modifier
                .weight(1f)
                .fillMaxHeight()
            ActionButton(
                text = continueText,
                onClick = onConfirm,
                modifier = continueModifier,
                style = HawkinsButtonType.Primary,
                showActions = showActions,
                inProgress = state.isInProgress,
                isConfirmed = state.isConfirmed,
                properties = properties,
                tag = TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE,
                onFinishedSuccess = { onBack?.invoke() }
            )
        }
    )
}

/**
 * Test tags for the card, title, description and both buttons. Both button layouts reuse the same
 * continue and back tags, so tests can find the buttons whatever the dialog width.
 */
const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION =
    "test_tag_account_transfer_confirmation"

const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_TITLE =
    "test_tag_account_transfer_confirmation_title"

const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_DESC =
    "test_tag_account_transfer_confirmation_desc"

const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE =
    "test_tag_account_transfer_confirmation_continue"

const val TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_BACK =
    "test_tag_account_transfer_confirmation_back"
