/*
 * Creates ProfilesGateViewModel for the gate, backed by the repository given to the factory.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the gate's [ProfilesGateViewModel] over the account's profiles ([ProfilesGateRepositoryImpl]). */
class ProfilesGateViewModelFactory(
    private val repository: ProfilesGateRepository = ProfilesGateRepositoryImpl(),
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any class that ProfilesGateViewModel cannot be assigned to throws
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(ProfilesGateViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        // Each call builds a new view model, but all of them share the single repository this
        // factory holds.
        return ProfilesGateViewModel(repository) as T
    }
}
