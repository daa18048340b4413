/*
 * Fits the shared friends-sections view model to the friends list activity: the screen events it
 * inherits are mapped onto the activity's own events, and the activity reports connectivity back
 * through onNetworkStateChanged.
 */
package com.netflix.games.social.ui.friendslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.friends.FriendsSectionsViewModel
import com.netflix.games.social.ui.viewmodel.ScreenEvent
import com.netflix.games.social.ui.viewmodels.RepoViewModelFactory

/** What the friends list screen asks of its activity. */
sealed interface FriendsListEvent {
    data object CloseSocial : FriendsListEvent

    data object NavigateBack : FriendsListEvent

    data object OpenSocialHome : FriendsListEvent

    data object RefreshNetworkState : FriendsListEvent
}

/** The friends list activity's view model: the friends sections, with the activity's events. */
class FriendsListViewModel(repo: SocialRepo, view: AppView) : FriendsSectionsViewModel(repo, view) {
    /**
     * The map is lazy LiveData, so it runs only while the activity observes it. Close and
     * BackToGame both become CloseSocial. Because the when is an expression, a new ScreenEvent
     * case needs a branch here.
     */
    private val events: LiveData<FriendsListEvent> = screenEvents().map {
        when (it) {
            ScreenEvent.Close, ScreenEvent.BackToGame -> FriendsListEvent.CloseSocial
            ScreenEvent.NavigateBack -> FriendsListEvent.NavigateBack
            ScreenEvent.CheckConnection -> FriendsListEvent.RefreshNetworkState
            ScreenEvent.AddFriends -> FriendsListEvent.OpenSocialHome
        }
    }

    fun events(): LiveData<FriendsListEvent> = events

    /**
     * Hands the activity's connectivity straight to the base view model.
     */
    fun onNetworkStateChanged(isConnected: Boolean) = updateNetworkState(isConnected)
}

class FriendsListViewModelFactory(repo: SocialRepo, view: AppView) :
    RepoViewModelFactory<FriendsListViewModel>(FriendsListViewModel::class.java, { FriendsListViewModel(repo, view) })
