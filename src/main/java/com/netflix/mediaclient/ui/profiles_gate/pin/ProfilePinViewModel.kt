/*
 * Drives the profile PIN screen: selectProfile sends the profile and entered PIN to the repository
 * on the IO dispatcher, then switches to the main dispatcher to turn the outcome into an Event
 * posted on navigateTo. Cancelling posts Cancelled directly. Both dispatchers are constructor
 * parameters, so callers can supply their own.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.ProfileChecks
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilePinViewModel(
    private val repository: IProfilePinRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    sealed class Event {
        data object Cancelled: Event()

        data object Loading: Event()

        data object ProfileSelected: Event()

        data class ShowError(val status: Status): Event()

        data object NavigateToHandleCreationFlow: Event()
    }

    val navigateTo = SingleLiveEvent<Event>()

    fun cancelPinSelection() {
        navigateTo.value = Event.Cancelled
    }

    fun selectProfile(profile: String, enteredPin: String) {
        // Launched in viewModelScope, so the pending call is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(ioDispatcher) {
            val outcome = repository.selectProfile(
                profile, enteredPin
            )

            // Handle the response on the main thread.
            withContext(mainDispatcher) {
                handleProfileSelectionResponse(outcome.status, outcome.profile)
            }
        }
    }

    /**
     * When status.set() is true, a profile that ProfileChecks.requiresSetup flags goes to the
     * creation flow, and a null profile still counts as selected. Any other status is passed on in
     * ShowError.
     */
    private fun handleProfileSelectionResponse(status: Status, profile: UserProfile?) {
        if (status.set()) {
            if (profile != null && ProfileChecks.requiresSetup(profile)) {
                navigateTo.value = Event.NavigateToHandleCreationFlow
            } else {
                navigateTo.value = Event.ProfileSelected
            }
        } else {
            navigateTo.value = Event.ShowError(
                status = status
            )
        }
    }
}
