package com.netflix.games.social.network

/** The social requests client under the name the blocked-players operation uses. */
typealias SocialNetworkClient = SocialApiClient
