package com.netflix.games.social.ui.viewmodel

import com.netflix.games.social.ui.viewmodels.SnapshotViewModel
import com.netflix.games.social.ui.viewmodels.SnapshotViewModelFactory

/** The online visibility screen's view model (the player's online visibility setting). */
typealias OnlineVisibilityViewModel = SnapshotViewModel

typealias OnlineVisibilityViewModelFactory = SnapshotViewModelFactory
