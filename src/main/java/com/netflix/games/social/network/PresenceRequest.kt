package com.netflix.games.social.network

/** The players' presence request under the name the social service uses. */
typealias PresenceRequest = PlayersPresenceRequest
