package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodels.AddFriendsViewModel
import com.netflix.games.social.ui.viewmodels.RepoViewModelFactory

/**
 * The find-friends screen's view model: the first-commit add-friends screen's (suggested friends,
 * friend requests received and sent, the search by handle).
 */
typealias FindFriendsViewModel = AddFriendsViewModel

class FindFriendsViewModelFactory(repo: SocialRepo, view: AppView) :
    RepoViewModelFactory<FindFriendsViewModel>(FindFriendsViewModel::class.java, { FindFriendsViewModel(repo, view) })
