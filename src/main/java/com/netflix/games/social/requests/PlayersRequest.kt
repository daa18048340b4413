/*
 * Fetches the player's friends or suggested friends through the data source, then refreshes the
 * store's snapshot from the database; each request returns the fetch result unchanged.
 */
package com.netflix.games.social.requests

import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialEntriesReporter
import com.netflix.games.social.SocialHost
import com.netflix.games.social.store.SocialStore
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent

/** The player's friends from the server; the store's snapshot of the player's entries is taken again after. */
class PlayersRequest(
    private val host: SocialHost,
    private val service: SocialDataSource,
    private val store: SocialStore,
    private val session: UserAgent?,
    private val reporter: SocialEntriesReporter,
) {
    /**
     * The snapshot runs after the fetch returns, whether it succeeded or failed.
     */
    suspend fun execute(): NetflixResult<List<SocialPlayer>> =
        service.fetchFriends().also { snapshot(host, store, reporter, "players") }
}

/** The players suggested to the player (same-account profiles first), taken while [cloudSaveSession] plays. */
class PlayersWithProfileRequest(
    private val host: SocialHost,
    private val service: SocialDataSource,
    private val store: SocialStore,
    private val session: UserAgent?,
    private val cloudSaveSession: String?,
    private val reporter: SocialEntriesReporter,
) {
    suspend fun execute(): NetflixResult<List<SocialPlayer>> =
        service.fetchSuggestedFriends().also { snapshot(host, store, reporter, "playersWithProfile") }
}

/**
 * With no current player id, nothing is stored or reported. Otherwise the database's entries
 * replace that id's whole snapshot, and the reporter gets the same list tagged with the caller's
 * source name.
 */
private suspend fun snapshot(host: SocialHost, store: SocialStore, reporter: SocialEntriesReporter, source: String) {
    val playerId = host.currentPlayerId() ?: return
    val entries = host.dbService().getAllEntries(playerId)
    store.update(playerId, entries)
    reporter.report(entries, playerId, source)
}
