package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The social screens' factory shape (as [SetViewModelFactory] and [OnlineVisibilityViewModelFactory]):
 * [make] builds the view model when [type] or a supertype of it is asked for; any other class
 * throws IllegalArgumentException.
 */
open class RepoViewModelFactory<VM : ViewModel>(
    private val type: Class<VM>,
    private val make: () -> VM,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(type)) {
            return make() as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
