package com.netflix.games.social.usecase

import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialEntriesReporter
import com.netflix.games.social.SocialHost
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.requests.PlayersWithProfileRequest
import com.netflix.games.social.store.SocialStore
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.session.CloudSaveSession
import kotlinx.coroutines.flow.first

/** One player: as the store holds them for the current player, else as the server knows them. */
class GetPlayerUseCase(
    private val host: SocialHost,
    private val session: UserAgent?,
    private val service: SocialDataSource,
    private val database: SocialDatabaseManager,
) {
    suspend fun execute(playerId: String): NetflixResult<SocialPlayer> {
        val currentPlayerId = session?.currentPlayerId ?: host.currentPlayerId()
        val stored = currentPlayerId?.let { database.getSocialPlayerFlow(it, playerId).first() }
        return if (stored != null) NetflixResult.withData(stored) else service.getPlayerProfile(playerId)
    }
}

/** The player's friends from the server; the [cache]'s snapshot of the player's entries is taken again after. */
class GetPlayerListUseCase(
    private val session: UserAgent?,
    private val service: SocialDataSource,
    private val database: SocialDatabaseManager,
    private val cache: SocialStore,
) {
    suspend fun execute(): NetflixResult<List<SocialPlayer>> {
        val result = service.fetchFriends()
        val playerId = session?.currentPlayerId ?: return result
        val entries = database.getAllEntries(playerId)
        cache.update(playerId, entries)
        SocialEntriesReporter.report(entries, playerId, "playerList")
        return result
    }
}

/** The players suggested to the player, taken during the cloud saves' game play session. */
class GetPlayerSummariesUseCase(
    private val host: SocialHost,
    private val session: UserAgent?,
    private val service: SocialDataSource,
    @Suppress("unused") private val database: SocialDatabaseManager,
    private val cloudSave: CloudSaveSession,
    private val cache: SocialStore,
) {
    suspend fun execute(): NetflixResult<List<SocialPlayer>> =
        PlayersWithProfileRequest(host, service, cache, session, cloudSave.sessionId(), SocialEntriesReporter).execute()
}
