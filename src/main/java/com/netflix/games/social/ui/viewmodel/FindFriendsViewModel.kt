package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodels.AddFriendsViewModel
import com.netflix.games.social.ui.viewmodels.RepoViewModelFactory

/**
 * The find-friends screen's view model: the add-friends screen's, over the
 * search view model (suggested friends and the search by handle), with the friend requests received
 * and sent.
 */
typealias FindFriendsViewModel = AddFriendsViewModel

class FindFriendsViewModelFactory(repo: SocialRepo, view: AppView) :
    RepoViewModelFactory<FindFriendsViewModel>(FindFriendsViewModel::class.java, { FindFriendsViewModel(repo, view) })
