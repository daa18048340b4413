package com.netflix.games.social.ui.models

/** A row of the friends list: one friend. */
typealias FriendItem = PlayerItem.MyFriendItem
