package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

/**
 * Creates [BlockedPlayersViewModel] instances for the given repo and view.
 */
class BlockedPlayersViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts BlockedPlayersViewModel or any of its supertypes, so the unchecked cast below always
        // holds.
        if (!modelClass.isAssignableFrom(BlockedPlayersViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return BlockedPlayersViewModel(repo, view) as T
    }
}
