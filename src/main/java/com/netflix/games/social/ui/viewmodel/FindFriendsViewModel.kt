package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.addfriends.SocialSearchViewModel
import com.netflix.games.social.ui.viewmodels.RepoViewModelFactory

/** The find-friends screen's view model: the suggested friends and the search by handle. */
typealias FindFriendsViewModel = SocialSearchViewModel

class FindFriendsViewModelFactory(repo: SocialRepo, view: AppView) :
    RepoViewModelFactory<FindFriendsViewModel>(FindFriendsViewModel::class.java, { FindFriendsViewModel(repo, view) })
