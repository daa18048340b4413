package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

/**
 * Creates [SocialViewModel] instances for the given repo and view.
 */
class SocialMetricsViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SocialViewModel or any of its supertypes, so the unchecked cast below always
        // holds.
        if (!modelClass.isAssignableFrom(SocialViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return SocialViewModel(repo, view) as T
    }
}
