package com.netflix.mediaclient.ui.auth

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Makes the auth screen's view model over the platform's user agent, with the screen's saved state. */
class SdkAuthViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: AuthRepository = SdkAuthRepository()
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        SdkAuthViewModel(repository, handle) as T
}
