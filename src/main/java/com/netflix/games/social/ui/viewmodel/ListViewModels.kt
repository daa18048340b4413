package com.netflix.games.social.ui.viewmodel

import com.netflix.games.social.ui.friends.FriendsSectionsViewModel

/** The friends screen's view model: friend requests and friends. */
typealias FriendsViewModel = FriendsSectionsViewModel
