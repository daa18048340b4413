package com.netflix.games.social.operation

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayer

/** Server entries as the blocked-players operation returns them: the repositories' mapping. */
internal object SocialPlayerMapper {
    fun fromResult(result: NetflixResult<List<SocialPlayerServerEntry>>): NetflixResult<List<SocialPlayer>> =
        com.netflix.games.social.repository.SocialPlayerMapper.mapList(result)
}
