package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodels.SignalViewModel

/**
 * A social view model with no list of its own (player card, block and report sheets, invites),
 * logging through the default social logger: the one SocialViewModelFactory makes.
 */
fun SocialViewModel(repo: SocialRepo, view: AppView): SocialViewModel = SignalViewModel(repo, view)
