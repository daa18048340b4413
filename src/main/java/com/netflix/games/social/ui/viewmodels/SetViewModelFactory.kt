/*
 * Gives ViewModelProvider a factory that builds BlockedPlayersViewModel instances.
 */
package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class SetViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches BlockedPlayersViewModel or any supertype of it; every other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(BlockedPlayersViewModel::class.java)) {
            // Every view model this factory creates receives the same repo and view.
            return BlockedPlayersViewModel(repo, view) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
