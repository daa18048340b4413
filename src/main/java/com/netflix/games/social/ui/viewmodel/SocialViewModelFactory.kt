/*
 * Builds view models for a ViewModelProvider, passing the held SocialRepo and AppView into a new
 * SocialViewModel.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class SocialViewModelFactory(
    private val socialRepo: SocialRepo,
    private val appView: AppView
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of SocialViewModel; any other
        // class throws.
        if (modelClass.isAssignableFrom(SocialViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SocialViewModel(
                socialRepo,
                appView
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
