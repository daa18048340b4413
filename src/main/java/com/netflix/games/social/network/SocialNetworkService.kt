package com.netflix.games.social.network

import com.netflix.games.NetflixResult

/** The social server calls the social repositories make. */
interface SocialNetworkService {
    /** The friends of the current player ([playerId], on profile [profileUcid]). */
    suspend fun fetchFriends(profileUcid: String, playerId: String, requestFilter: String): NetflixResult<List<SocialPlayerServerEntry>>
}
