/*
 * A CurrentProfile whose two legacy getters pass straight through to the LegacyCredentialsSource,
 * so each call reruns that source's checks and logging.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

internal class LegacyCurrentProfile(
    id: String,
    name: String?,
    tag: String?,
    private val legacy: LegacyCredentialsSource
) : CurrentProfile(id, name, tag) {
    override fun getLegacyGamerAccessToken(): NetflixResult<String> {
        return legacy.fetchAccessToken()
    }

    override fun getLegacyGamerProfileId(): NetflixResult<String> {
        return legacy.fetchProfileId()
    }
}
