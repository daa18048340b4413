package com.netflix.games.social.metrics

/** The social service's call metrics, under the name the add-friends request sections take. */
typealias AddFriendsMetrics = SocialMetrics
