package com.netflix.games.social

/** The social screens a social notification opens when tapped. */
typealias SocialNavigator = SocialUtil
