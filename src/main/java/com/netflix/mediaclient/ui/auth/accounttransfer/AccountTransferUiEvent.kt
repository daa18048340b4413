/*
 * The user actions of the account-transfer screen, sent to its view model's UI event handler; each
 * is a data object with no payload.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What the user does on the account-transfer screen and its confirmation dialog. */
sealed interface AccountTransferUiEvent : UiEvent {
    data object OnUsingProfileProgress : AccountTransferUiEvent
    data object OnUsingGuestProgress : AccountTransferUiEvent
    data object OnTransferConfirmed : AccountTransferUiEvent
    /**
     * Sent from the confirmation dialog's back action, not from an animation callback.
     */
    data object OnConfirmAnimationFinish : AccountTransferUiEvent
    data object OnConfirmationBackClicked : AccountTransferUiEvent
    data object OnMerge : AccountTransferUiEvent
    data object OnMergeAnimationFinish : AccountTransferUiEvent
}
