package com.netflix.games.social.ui.models

/** A player as the add-friends screen shows it. */
typealias FriendProfile = SocialPlayer
