/*
 * Runs the screens that move a guest's data into a member account. fetchUserData loads guest and
 * member details into transferInfoFlow. UI events sent to uiEventHandler then open a confirmation
 * dialog or start a merge, and both end in a claimGuestAccount call on ioDispatcher. Screen state
 * is exposed as StateFlows, while closing the screen is pushed once through navigateToEvent. Each
 * step is reported through accountTransferCl, and the trackId returned when a step starts is
 * passed back with its success or failure log.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.MemberProgressOverride
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.GuestData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MemberData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

/**
 * Only authRepository must be supplied; the logger and the dispatcher for repository calls have
 * defaults and can be replaced by the caller.
 */
class AccountTransferViewModel(
    private val authRepository: AuthRepository,
    private val accountTransferCl: AccountTransferCl = AccountTransferClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Receives Close events: success is true after the confirm or merge animation finishes, and
     * false when the user navigates back.
     */
    private val navigateToEvent = SingleLiveEvent<Event>()
    /**
     * Starts hidden. A failure sets it visible with an error code and the event to run when the
     * dialog is closed.
     */
    private val showErrorFlow = MutableStateFlow(ShowError(isVisible = false))
    /**
     * Null means no confirmation dialog. handleProgressChoice sets it, and back navigation or the
     * end of the confirm animation clears it.
     */
    private val confirmationFlow = MutableStateFlow<ConfirmationDialogState?>(null)
    /**
     * Stays null until fetchUserData succeeds, so until then both the progress choices and OnMerge
     * do nothing.
     */
    private val transferInfoFlow = MutableStateFlow<TransferInfoData?>(null)
    private val mergeFlow = MutableStateFlow(MergeState())

    /**
     * These getters return the mutable flows upcast to StateFlow, while showErrorState wraps its
     * flow with asStateFlow.
     */
    val confirmationDialogState: StateFlow<ConfirmationDialogState?>
        get() = confirmationFlow

    val mergeState: StateFlow<MergeState>
        get() = mergeFlow

    val navigateTo: SingleLiveEvent<Event>
        get() = navigateToEvent

    val showErrorState: StateFlow<ShowError>
        get() = showErrorFlow.asStateFlow()

    val transferInfoData: StateFlow<TransferInfoData?>
        get() = transferInfoFlow

    /**
     * Events are routed by type: AccountTransferUiEvent drives the transfer flow, BaseUiEvent
     * covers error dialogs and back navigation, and any other event is ignored.
     */
    val uiEventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(uiEvent: UiEvent) {
            when (uiEvent) {
                is AccountTransferUiEvent -> {
                    when (uiEvent) {
                        // Choosing the member profile's progress passes false as
                        // userChoseKeepGuest; the guest branch below passes true.
                        AccountTransferUiEvent.OnUsingProfileProgress -> handleProgressChoice(
                            false) {
                            accountTransferCl.logSelectedMemberProgress()
                        }
                        AccountTransferUiEvent.OnUsingGuestProgress -> handleProgressChoice(true) {
                            accountTransferCl.logSelectedGuestProgress()
                        }
                        AccountTransferUiEvent.OnTransferConfirmed -> {
                            val trackId =
                                accountTransferCl.logNavigateConfirmationContinue()
                            // The state from before the update is the one used for the claim
                            val confirmationDialogState = confirmationFlow.getAndUpdate {
                                // The safe-call keeps the flow null when no dialog is open;
                                // otherwise the dialog is marked confirmed while the claim runs.
                                it?.copy(
                                    isConfirmed = true
                                )
                            }
                            if(confirmationDialogState == null) {
                                Log.d(TAG, "Confirmation dialog state is null")
                                // This return leaves onUiEvent, so a continue log already written
                                // gets no matching success or failure log.
                                return
                            }
                            // The claim uses the snapshot taken before isConfirmed was set. For
                            // example, a snapshot with userChoseKeepGuest = true sends the guest
                            // id and true to claimGuestAccount.
                            viewModelScope.launch(ioDispatcher) {
                                val claimGuestAccountResult = authRepository.claimGuestAccount(
                                    confirmationDialogState.guestPlayerId,
                                    confirmationDialogState.userChoseKeepGuest
                                )
                                if (claimGuestAccountResult.error != null) {
                                    Log.d(
                                        TAG,
                                        "Error transferring guest account data: ${claimGuestAccountResult.error}"
                                    )
                                    accountTransferCl.logNavigateConfirmationContinueFailure(
                                        trackId,
                                        claimGuestAccountResult.error?.code.toString()
                                    )
                                    // Closing this error dialog re-dispatches
                                    // OnConfirmationBackClicked, which clears the confirmation
                                    // dialog.
                                    showErrorFlow.value = ShowError(
                                        isVisible = true,
                                        errorCode = claimGuestAccountResult.error?.code,
                                        uiEventOnClose = AccountTransferUiEvent.OnConfirmationBackClicked
                                    )
                                } else {
                                    accountTransferCl.logNavigateConfirmationContinueSuccess(
                                        trackId
                                    )
                                    // On success the state is rebuilt from the snapshot with
                                    // isConfirmed false and isComplete true.
                                    confirmationFlow.value =
                                        confirmationDialogState.copy(isConfirmed = false, isComplete = true)
                                }
                            }
                        }
                        // Runs after the completion animation: it clears the dialog, ends the
                        // presentation log and closes the screen with success.
                        AccountTransferUiEvent.OnConfirmAnimationFinish -> {
                            confirmationFlow.value = null
                            accountTransferCl.logPresentationConfirmationEnd()
                            navigateToEvent.value = Event.Close(success = true)
                        }
                        // The back-start log returns a trackId; the back-end log gets it only
                        // after the dialog is cleared and its presentation has ended.
                        AccountTransferUiEvent.OnConfirmationBackClicked -> {
                            val trackId =
                                accountTransferCl.logNavigateConfirmationBackStart()
                            confirmationFlow.value = null
                            accountTransferCl.logPresentationConfirmationEnd()
                            accountTransferCl.logNavigateConfirmationBackEnd(trackId)
                        }
                        // A merge always claims with true as its second argument, the same value a
                        // confirmed guest-progress choice sends.
                        AccountTransferUiEvent.OnMerge -> {
                            val trackId =
                                accountTransferCl.logNavigateMergeContinue()
                            val transferInfoData = transferInfoFlow.value
                            // With no transfer info, the merge is skipped but its continue log has
                            // already been written.
                            if (transferInfoData != null) {
                                // isMerging is set before the coroutine starts, so the UI sees it
                                // before the claim begins.
                                mergeFlow.update {
                                    it.copy(
                                        isMerging = true
                                    )
                                }
                                viewModelScope.launch(ioDispatcher) {
                                    val claimGuestAccountResult = authRepository.claimGuestAccount(
                                        transferInfoData.guestData.guestPlayerId,
                                        true
                                    )
                                    if (claimGuestAccountResult.error != null) {
                                        Log.d(
                                            TAG,
                                            "Error merging guest account data: ${claimGuestAccountResult.error}"
                                        )
                                        accountTransferCl.logNavigateMergeContinueFailure(
                                            trackId,
                                            claimGuestAccountResult.error?.code.toString()
                                        )
                                        // Closing this error dialog dispatches NavigationBack,
                                        // which logs the back step and closes the screen with
                                        // success = false.
                                        showErrorFlow.value = ShowError(
                                            isVisible = true,
                                            errorCode = claimGuestAccountResult.error?.code,
                                            uiEventOnClose = BaseUiEvent.NavigationBack
                                        )
                                    } else {
                                        accountTransferCl.logNavigateMergeContinueSuccess(
                                            trackId
                                        )
                                        // A new MergeState replaces the whole value, so any other
                                        // fields go back to their defaults.
                                        mergeFlow.value =
                                            MergeState(isMerging = false, isMergeCompleted = true)
                                    }
                                }
                            }
                        }
                        // The screen closes only after the merge animation finishes, not as soon
                        // as the claim succeeds.
                        AccountTransferUiEvent.OnMergeAnimationFinish -> {
                            navigateToEvent.value = Event.Close(success = true)
                        }
                    }
                }
                is BaseUiEvent -> {
                    when (uiEvent) {
                        is BaseUiEvent.CloseErrorDialog -> {
                            // The dialog is hidden first, and then its stored follow-up event, if
                            // there is one, goes back through this same handler.
                            showErrorFlow.value = ShowError(isVisible = false)
                            uiEvent.uiEventOnClose?.let { showErrorUiEvent ->
                                uiEventHandler.onUiEvent(showErrorUiEvent)
                            }
                        }
                        BaseUiEvent.NavigationBack -> {
                            accountTransferCl.logNavigateBack()
                            navigateToEvent.value = Event.Close(success = false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Builds the confirmation dialog from the loaded transfer info. With no transfer info it
     * returns before eventLogic runs, so neither the selection log nor the presentation log is
     * written.
     */
    private fun handleProgressChoice(userChoseKeepGuest: Boolean, eventLogic: () -> Unit) {
        val transferInfoData = transferInfoFlow.value ?: return
        eventLogic()
        // The dialog starts with isComplete and isConfirmed both false; OnTransferConfirmed moves
        // it to confirmed and then to complete.
        confirmationFlow.value = ConfirmationDialogState(
            guestPlayerId = transferInfoData.guestData.guestPlayerId,
            guestProfileName = transferInfoData.guestData.guestProfileName,
            memberProfileName = transferInfoData.memberData.memberProfileName,
            memberProfileHasProgress = transferInfoData.memberData.memberProfileHasProgress,
            userChoseKeepGuest = userChoseKeepGuest,
            isComplete = false,
            isConfirmed = false
        )
        accountTransferCl.logPresentationConfirmationStart()
    }

    /**
     * Calls the repository one after another on ioDispatcher and publishes either transfer info or
     * an error. The context is used only for the progress-override check.
     */
    fun fetchUserData(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            val guestAccountTransferType = authRepository.fetchGuestTransferType()
            val profilesListResult = authRepository.getProfilesList()
            // When the MemberProgressOverride call returns null, the repository's
            // hasPlayedGame() answer is used instead, so the repository is only asked in that
            // case.
            val hasPlayedGame = MemberProgressOverride.hasProgress(context)
                ?: authRepository.hasPlayedGame()
            val guestAccountData = authRepository.getGuestAccountData()
            // A missing current profile leaves the member name and avatar null without causing an
            // error.
            val profileName = profilesListResult.currentProfile?.profileName
            val avatarUrl = profilesListResult.currentProfile?.avatarUrl
            // An error is shown either when the profile status check fails or when there is no
            // guest data. In both cases the error code comes from the profile status, and closing
            // the dialog navigates back.
            if (!profilesListResult.status.set() || guestAccountData == null) {
                showErrorFlow.value = ShowError(
                    isVisible = true,
                    errorCode = profilesListResult.status.CompositeMetrics()
                        .CompositeMetrics(),
                    uiEventOnClose = BaseUiEvent.NavigationBack
                )
            } else {
                // Guest fields come from guestAccountData's accessors, and member fields come from
                // the current profile and the progress result above.
                transferInfoFlow.value = TransferInfoData(
                    guestData = GuestData(
                        guestPlayerId = guestAccountData.diff(),
                        guestProfileName = guestAccountData.putMetric(),
                        guestAvatarUrl = guestAccountData.set()
                    ),
                    memberData = MemberData(
                        memberProfileName = profileName,
                        memberAvatarUrl = avatarUrl,
                        memberProfileHasProgress = hasPlayedGame
                    ),
                    guestTransferType = guestAccountTransferType
                )
            }
        }
    }

    /**
     * A sealed interface with one case, so a when over Event needs only a Close branch to be
     * exhaustive.
     */
    sealed interface Event {
        data class Close(val success: Boolean) : Event
    }

    companion object {
        private const val TAG = "AccountTransferViewModel"
    }
}
