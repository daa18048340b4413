package com.netflix.games.social.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.NetworkLogger
import com.netflix.games.social.store.SocialStore
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.models.SocialUiModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * The social UI's player lookups over the social UI agent's parts: the screens' data source
 * ([client]), which keeps what it fetches in the [database].
 */
class SocialUiRepository(
    private val client: SocialDataSource,
    @Suppress("unused") private val database: SocialDatabaseManager,
    @Suppress("unused") private val cache: SocialStore,
    @Suppress("unused") private val config: SdkConfigAgent?,
    @Suppress("unused") private val errorLogger: NetworkLogger,
) {
    /** The player with id [playerId], as the server knows them; a failure keeps its error code. */
    suspend fun load(playerId: String): NetflixResult<SocialUiModel> =
        client.getPlayerProfile(playerId).also {
            if (it.error != null) Log.d("nf_socialUiRepository", "load $playerId failed: ${it.error}")
        }
}
