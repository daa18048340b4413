package com.netflix.games.social.operations

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayerModel

/** The social repository's entry mapper, under the name the operations use. */
typealias SocialPlayerMapper = com.netflix.games.social.repository.SocialPlayerMapper

/** One looked-up player, mapped as [SocialPlayerMapper.mapOne] does. */
fun SocialPlayerMapper.map(networkResult: NetflixResult<SocialPlayerServerEntry>): NetflixResult<SocialPlayerModel> =
    mapOne(networkResult)
