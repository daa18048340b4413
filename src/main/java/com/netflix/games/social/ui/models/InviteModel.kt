package com.netflix.games.social.ui.models

/** An incoming friend request, as its row shows it: the player who sent it. */
typealias InviteModel = SocialPlayer
