package com.netflix.games.social

/** The game's social API as its factory builds it: [SocialApiImpl] over a data source and a logger. */
typealias SocialApiClient = SocialApiImpl
