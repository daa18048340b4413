/*
 * A view model for a profile gate screen that loads, refreshes and selects user profiles and logs
 * out. Each repository call runs on the I/O dispatcher, and its result is published after
 * switching to the main dispatcher. Profile lists go out through a LiveData. One-shot outcomes
 * such as errors, a PIN prompt, loading and navigation go out through a single event stream. A
 * refresh reloads the list only when it succeeds, and selecting a profile posts a loading event
 * alongside its pending result.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.ProfileChecks
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers are constructor parameters with IO and Main defaults, so callers can supply
 * others.
 */
class ProfilesGateViewModel(
    private val repository: ProfilesGateRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * These are the outcomes posted on navigateTo. ShowError carries the status and an optional
     * localized message.
     */
    sealed class Event {
        data object ProfileSelected : Event()
        data object NavigateToHandleFlow : Event()

        data object Close : Event()

        data object ShowLoading : Event()

        data class ShowError(val status: Status, val localizedMessage: String?) : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()

    }

    private var userStatusListener: UserStatusListener? = null


    val navigateTo = SingleLiveEvent<Event>()

    private val mutableProfiles = MutableLiveData<List<UserProfile>>()

    /**
     * This is a read-only view of mutableProfiles, so only this class can change the list.
     */
    val profiles: LiveData<List<UserProfile>> get() = mutableProfiles


    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val result = repository.getProfilesList()
            withContext(mainDispatcher) {
                val status = result.status
                val profileList = result.profileList
                // Only INTERNAL_ERROR produces an error event. Any other status, including null,
                // publishes the filtered list.
                if (status != null && CommonStatus.INTERNAL_ERROR == status) {
                    navigateTo.postValue(
                        Event.ShowError(
                            status,
                            null
                        )
                    )
                } else {
                    // Kids profiles are not offered on this gate
                    mutableProfiles.postValue(profileList
                        .filter { !it.isKidsProfile })
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

    }


    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            val status = repository.logout()
            withContext(mainDispatcher) {
                // The value returned by putMetric() becomes the error's message. Every status
                // other than INTERNAL_ERROR is handled like a success.
                status.putMetric().let {
                    if (CommonStatus.INTERNAL_ERROR == status) {

                        navigateTo.postValue(
                            Event.ShowError(
                                status,
                                it
                            )
                        )
                    } else {
                        navigateTo.postValue(Event.ProfileSelected)
                    }
                }
            }
        }
    }


    fun refreshProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val status = repository.refreshProfiles()
            withContext(mainDispatcher) {
                // The list is fetched again only when set() is true. fetchProfilesList starts its
                // own coroutine, so the reload does not run on the main dispatcher.
                if (status.set()) {
                    fetchProfilesList()
                }
            }
        }
    }

    fun selectProfile(profile: UserProfile) {
        // A PIN-locked profile never reaches the repository. Only the dialog event is posted
        // before returning.
        if (profile.isProfilePinLocked) {
            navigateTo.postValue(
                Event.ShowPinDialog(
                    profile
                )
            )
            return
        }
        viewModelScope.launch(ioDispatcher) {
            val  result = repository.selectProfile(profile.profileGuid, "")
            withContext(mainDispatcher) {
                val status = result.status
                val restricted = result.profile
                val localizedMessage = result.localizedMessage
                // A false set() ends in ShowError with the repository's localized message, which
                // may be null.
                if (status.set()) {
                    // A null restricted value counts as a plain selection. Only a non-null value
                    // that still needs setup leads to the handle flow.
                    if (restricted != null && ProfileChecks.requiresSetup(restricted)) {
                        navigateTo.postValue(
                            Event.NavigateToHandleFlow
                        )
                    } else {
                        navigateTo.postValue(Event.ProfileSelected)
                    }
                } else {
                    navigateTo.postValue(
                        Event.ShowError(
                            status,
                            localizedMessage
                        )
                    )
                }
            }
        }
        // This runs on the caller's thread right after launching, so it is posted while the
        // repository call is still pending.
        navigateTo.postValue(
            Event.ShowLoading
        )
    }

    companion object
}
