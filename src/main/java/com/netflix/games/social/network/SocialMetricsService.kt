package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SocialSummariesQuery

/**
 * The social network calls SocialMetricsCollector answers: set up once with a client, then each
 * call reads or updates players at the server. SocialMetricsCollector takes it under the name
 * SocialNetworkService (an import alias), a name the repositories use for their own five calls.
 */
interface SocialMetricsService {
    fun initialize(client: GraphQlClient)

    suspend fun refreshEntries(entries: List<SocialPlayerEntry>?): NetflixResult<List<SocialPlayerEntry>>

    suspend fun resolveEntries(entries: List<SocialPlayerEntry>?): NetflixResult<List<SocialPlayerEntry>>

    suspend fun listPlayers(pageToken: String?): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun fetchPlayers(key: String?): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun fetchSummaries(): NetflixResult<List<SocialSummariesQuery.Summary>>

    suspend fun loadPlayers(pageToken: String?): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun queryPlayers(pageToken: String?, key: String?): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun searchPlayers(socialProfile: String?, getProfile: String?, externalId: String?): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun findPlayer(externalId: String?, key: String?): NetflixResult<SocialPlayerServerEntry>

    suspend fun updatePlayer(key: String?, value: String?): NetflixResult<SocialPlayerServerEntry>
}
