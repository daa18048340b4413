package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.addfriends.SocialSearchViewModel

/** The find-friends screen's view model: the suggested friends and the search by handle. */
typealias FindFriendsViewModel = SocialSearchViewModel

class FindFriendsViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FindFriendsViewModel::class.java)) {
            return FindFriendsViewModel(repo, view) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
