package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class OnlineVisibilityViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Supertypes such as ViewModel also match and get an OnlineVisibilityViewModel; the default logger
        // is always used.
        if (modelClass.isAssignableFrom(OnlineVisibilityViewModel::class.java)) {
            return OnlineVisibilityViewModel(repo, view) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
