package com.netflix.games.social.ui.models

/** A player suggested as a friend, under the name the suggested-friend row uses. */
typealias SuggestedFriend = SocialPlayer
