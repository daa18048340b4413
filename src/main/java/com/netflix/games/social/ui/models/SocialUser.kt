package com.netflix.games.social.ui.models

/** The social player under the name the player rows use. */
typealias SocialUser = SocialPlayer

/** The social player under the name the social agent's flows and logger use. */
typealias SocialModel = SocialPlayer
