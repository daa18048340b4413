/*
 * Holds the state and rules for a birth-year gate dialog. Factory reads the app view and gate
 * location from the dialog's argument Bundle and builds the view model with config, logging and an
 * optional listener. As input arrives, updateBirthYear updates viewState. At four or more
 * characters it validates the year, logs the attempt through PlayerGateCl, and either succeeds
 * through onBirthYearValidated or counts a failure, dismissing once no attempts remain. Both
 * outcomes notify the listener and post OnDismiss on uiEvent, and endNavigationLevel reports
 * whatever completionReason and dismissed hold when it is called.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlayerGateViewModel(
    private val playerGateConfig: PlayerGateConfig,
    private val playerGateCl: PlayerGateCl,
    private val appView: AppView? = null,
    private val gateLocation: PlayerGateLocation? = null,
    private val listener: Listener? = null,
) : ViewModel() {

    class Factory(
        private val playerGateCl: PlayerGateCl,
        private val argument: Bundle?,
        private val playerGateConfig: PlayerGateConfig,
        private val listener: Listener? = null,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // On API 33 (TIRAMISU) and up the class-checked getSerializable is used, and older
            // versions fall back to a cast; a null bundle, missing key or wrong type all give
            // null.
            val view =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    argument?.getSerializable("PlayerGateDialog_app_view", AppView::class.java)
                } else {
                    argument?.getSerializable("PlayerGateDialog_app_view") as? AppView
                }
            // These keys must match the ones used when the dialog's argument Bundle is built.
            val location =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    argument
                        ?.getSerializable(
                            "PlayerGateDialog_player_gate_location",
                            PlayerGateLocation::class.java,
                        )
                } else {
                    argument?.getSerializable("PlayerGateDialog_player_gate_location")
                        as? PlayerGateLocation
                }
            // The unchecked cast holds only when modelClass is PlayerGateViewModel.
            return PlayerGateViewModel(
                playerGateConfig,
                playerGateCl,
                appView = view,
                gateLocation = location,
                listener = listener,
            ) as T
        }
    }

    interface Listener {
        fun onDialogCanceled()
        fun onBirthYearValidated(birthYear: Int)
    }

    /**
     * Set only by onDismiss and passed as isViewCanceled; it stays false after a successful
     * validation.
     */
    private var dismissed: Boolean = false

    interface Event {
        data class OnDismiss(val isSuccess: Boolean) : Event
    }

    /**
     * Each outcome sets OnDismiss with isSuccess true or false; setting value directly means these
     * calls must run on the main thread.
     */
    private val uiEventData = MutableLiveData<Event>()
    val uiEvent: LiveData<Event> = uiEventData

    /**
     * Starts with empty input and zero failures; updateBirthYear reads remainingAttempts from this
     * state.
     */
    private val viewStateFlow =
        MutableStateFlow(
            PlayerGateViewState(
                maximumGateFailures = playerGateConfig.maximumGateFailures,
                birthYear = "",
                failedAttempts = 0,
            )
        )
    val viewState: StateFlow<PlayerGateViewState> = viewStateFlow.asStateFlow()

    val birthYearValidator = BirthYearValidator(playerGateConfig.playerAgeGate)

    /**
     * Defaults to Canceled so that leaving without any outcome is reported as a cancel;
     * onBirthYearValidated switches it to Success.
     */
    private var completionReason: RenderCompletionReason = RenderCompletionReason.Canceled

    fun startNavigationLevel(activity: FragmentActivity) {
        playerGateCl.startNavigationLevel(activity, appView, gateLocation)
    }

    fun endNavigationLevel(activity: FragmentActivity) {
        playerGateCl.endNavigationLevel(
            activity = activity,
            view = appView,
            renderCompletionReason = completionReason,
            isViewCanceled = dismissed,
        )
    }

    fun updateBirthYear(value: String, errorText: String) {
        // Clearing the field only updates the text; copy keeps the previous validation, so an
        // earlier Error stays shown.
        if (value.isEmpty()) {
            viewStateFlow.value = viewStateFlow.value.copy(birthYear = value)
        } else if (value.length < 4) {
            viewStateFlow.value =
                viewStateFlow.value.copy(
                    birthYear = value,
                    validation = HawkinsInputPinCodeValidation.Incomplete,
                )
        } else if (value.length >= 4) {
            viewStateFlow.value = viewStateFlow.value.copy(birthYear = value)
            // Non-numeric input such as "19a0" becomes 0 and still goes to the validator.
            val birthYear = value.toIntOrNull() ?: 0
            val result = birthYearValidator.validate(birthYear.toInt())
            when (result) {
                BirthYearValidator.Result.Valid -> {
                    viewStateFlow.value = viewStateFlow.value.copy(validation = HawkinsInputPinCodeValidation.Valid(""))
                    // On success the failure count is logged as it stands, with no increment.
                    playerGateCl.logSubmitBirthdate(true, gateLocation, viewState.value.failedAttempts)
                    onBirthYearValidated(birthYear) // Navigate forward
                }
                BirthYearValidator.Result.Invalid.FutureYear,
                BirthYearValidator.Result.Invalid.TooOld,
                BirthYearValidator.Result.Invalid.TooYoung -> {
                    // With 0 prior failures, a TooYoung year raises failedAttempts to 1, shows
                    // errorText and logs false with 1, because logging reads the updated state.
                    viewStateFlow.value =
                        viewStateFlow.value.copy(
                            failedAttempts = viewState.value.failedAttempts + 1,
                            validation = HawkinsInputPinCodeValidation.Error(errorText),
                        )
                    playerGateCl.logSubmitBirthdate(false, gateLocation, viewState.value.failedAttempts)
                    // Exhausted attempts end the dialog through the same path as a user cancel.
                    if (viewState.value.remainingAttempts <= 0) {
                        onDismiss(RenderCompletionReason.Canceled)
                    }
                }
            }
        }
    }

    fun onBirthYearValidated(birthYear: Int) {
        // Success is stored before the listener and event fire, so endNavigationLevel reports
        // Success.
        completionReason = RenderCompletionReason.Success
        listener?.onBirthYearValidated(birthYear)
        uiEventData.value = Event.OnDismiss(true)
    }

    /**
     * Reached both from a user cancel and from running out of attempts, so onDialogCanceled fires
     * in both cases.
     */
    fun onDismiss(reason: RenderCompletionReason = RenderCompletionReason.Canceled) {
        completionReason = reason
        dismissed = true
        listener?.onDialogCanceled()
        uiEventData.value = Event.OnDismiss(false)
    }
}
