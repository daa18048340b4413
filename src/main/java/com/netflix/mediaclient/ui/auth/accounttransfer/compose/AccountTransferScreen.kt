/*
 * Renders the account-transfer choice from four view-model flows collected with lifecycle
 * awareness, and reports every tap as an event through the view model's uiEventHandler. The column
 * waits for transfer info. The confirmation and error dialogs compose independently on top
 * whenever their own state calls for them.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferViewModel
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.nfgsdk.R

/**
 * The account-transfer screen: whose progress to keep (the guest's or the member profile's), or a
 * merge of the guest into the member, with the confirmation dialog and the error dialog on top.
 */
@Composable
fun AccountTransferScreen(viewModel: AccountTransferViewModel, modifier: Modifier = Modifier) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
    // resumes it on return.
    val transferInfo by viewModel.transferInfoData.collectAsStateWithLifecycle()
    val confirmation by viewModel.confirmationDialogState.collectAsStateWithLifecycle()
    val merge by viewModel.mergeState.collectAsStateWithLifecycle()
    val error by viewModel.showErrorState.collectAsStateWithLifecycle()
    val handler = viewModel.uiEventHandler

    // Keyed on the flag, so the finish event is sent when the flag becomes true rather than on
    // every recomposition; a false value sends nothing.
    LaunchedEffect(merge.isMergeCompleted) {
        if (merge.isMergeCompleted) handler.onUiEvent(AccountTransferUiEvent.OnMergeAnimationFinish)
    }

    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Returns from the column's content only; the dialogs after the column still compose while
        // info is null.
        val info = transferInfo ?: return@Column
        Text(stringResource(R.string.account_transfer_title))
        // Merge is offered only for GUEST_TO_MEMBER when the member profile has no progress of its
        // own. For example, GUEST_TO_MEMBER with member progress shows the two keep buttons, and
        // so does NONE.
        if (info.guestTransferType == TransferType.GUEST_TO_MEMBER && !info.memberData.memberProfileHasProgress) {
            // orEmpty formats a missing member name as an empty string.
            Text(stringResource(R.string.account_transfer_merge_message, info.memberData.memberProfileName.orEmpty()))
            // Disabled while a merge is under way, so repeated taps don't send OnMerge again.
            HawkinsButton(
                type = HawkinsButtonType.Primary,
                text = stringResource(R.string.account_transfer_merge),
                onClick = { handler.onUiEvent(AccountTransferUiEvent.OnMerge) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !merge.isMerging,
            )
        } else {
            HawkinsButton(
                type = HawkinsButtonType.Primary,
                text = stringResource(R.string.account_transfer_keep_guest, info.guestData.guestProfileName.orEmpty()),
                onClick = { handler.onUiEvent(AccountTransferUiEvent.OnUsingGuestProgress) },
                modifier = Modifier.fillMaxWidth(),
            )
            HawkinsButton(
                type = HawkinsButtonType.Secondary,
                text = stringResource(R.string.account_transfer_keep_member, info.memberData.memberProfileName.orEmpty()),
                onClick = { handler.onUiEvent(AccountTransferUiEvent.OnUsingProfileProgress) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    // Drawn only while the view model holds a confirmation state. Dismissing sends
    // OnConfirmationBackClicked, while the dialog's back action sends OnConfirmAnimationFinish.
    confirmation?.let { state ->
        ConfirmationDialog(
            state = state,
            onConfirm = { handler.onUiEvent(AccountTransferUiEvent.OnTransferConfirmed) },
            onDismiss = { handler.onUiEvent(AccountTransferUiEvent.OnConfirmationBackClicked) },
            onBack = { handler.onUiEvent(AccountTransferUiEvent.OnConfirmAnimationFinish) },
        )
    }

    if (error.isVisible) {
        // Closing wraps the state's uiEventOnClose in CloseErrorDialog, so the handler can act on
        // that follow-up event.
        ErrorDialog(
            onDismiss = { handler.onUiEvent(BaseUiEvent.CloseErrorDialog(error.uiEventOnClose)) },
            errorCode = error.errorCode,
        )
    }
}
