package com.netflix.games.social.ui.viewmodel

import com.netflix.games.social.ui.friends.FriendsSectionsViewModel
import com.netflix.games.social.ui.viewmodels.SocialMetricsViewModel

/** The friends screen's view model: friend requests and friends. */
typealias FriendsViewModel = FriendsSectionsViewModel

/** The blocked players screen's view model. */
typealias BlockedPlayersViewModel = SocialMetricsViewModel
