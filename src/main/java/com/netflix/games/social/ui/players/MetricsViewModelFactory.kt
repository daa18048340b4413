package com.netflix.games.social.ui.players

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodels.BlockedPlayersViewModel

class MetricsViewModelFactory(private val socialRepo: SocialRepo, private val appView: AppView) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds only when the requested class is BlockedPlayersViewModel or one of its supertypes. Any
        // other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(BlockedPlayersViewModel::class.java)) {
            BlockedPlayersViewModel(socialRepo, appView) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
