package com.netflix.games.social.ui.models

/** The player a list row shows, under the name the metric sections use. */
typealias PlayerInfo = SocialPlayer
