/*
 * Creates ProfilePinViewModel for the PIN dialog, backed by the repository given to the factory.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the PIN dialog's [ProfilePinViewModel] over [ProfilePinRepository]. */
class ProfilePinViewModelFactory(
    private val repository: IProfilePinRepository = ProfilePinRepository(),
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any class that ProfilePinViewModel cannot be assigned to throws
        // IllegalArgumentException, so the unchecked cast below only runs for a type that accepts
        // it.
        require(modelClass.isAssignableFrom(ProfilePinViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        // Every view model this factory creates shares the same repository instance.
        return ProfilePinViewModel(repository) as T
    }
}
