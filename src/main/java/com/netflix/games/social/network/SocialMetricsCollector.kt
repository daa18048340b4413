/*
 * Gives the social network service one place to hold a GraphQL client and hands each call to a
 * request object built around it. initialize must run first: until it stores a client, every
 * operation returns error -2 with no message. Each method builds a fresh request from its
 * arguments and returns that request's execute result unchanged. Nullable arguments are passed
 * through as given. Only updatePlayer switches to Dispatchers.IO itself; the rest run in the
 * caller's coroutine context.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialMetricsService as SocialNetworkService
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SocialSummariesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SocialMetricsCollector : SocialNetworkService {

    /**
     * Stays null until initialize runs; each method copies it into a local, so the null check and
     * the later use see the same value.
     */
    private var client: GraphQlClient? = null

    /**
     * The first client wins: later calls leave the stored client in place, so a second initialize
     * with another client has no effect.
     */
    override fun initialize(client: GraphQlClient) {
        if (this.client == null) {
            this.client = client
        }
    }

    override suspend fun refreshEntries(entries: List<SocialPlayerEntry>?): NetflixResult<List<SocialPlayerEntry>> {
        // -2 marks a call made before initialize; no request is built and nothing is sent.
        val client = this.client
            ?: return NetflixResult.withError(-2, null)

        return RefreshEntriesRequest(client, entries).execute()
    }

    override suspend fun resolveEntries(entries: List<SocialPlayerEntry>?): NetflixResult<List<SocialPlayerEntry>> {
        val client = this.client
            ?: return NetflixResult.withError(-2, null)

        return ResolveEntriesRequest(
            client,
            entries
        ).execute()
    }

    override suspend fun listPlayers(pageToken: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = this.client
            ?: return NetflixResult.withError(-2, null)

        return ListPlayersRequest(
            client,
            pageToken
        ).execute()
    }

    override suspend fun fetchPlayers(key: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = this.client
            ?: return NetflixResult.withError(-2, null)

        return FetchPlayersRequest(
            client,
            key
        ).execute()
    }

    override suspend fun fetchSummaries(): NetflixResult<List<SocialSummariesQuery.Summary>> {
        val client = this.client
            ?: return NetflixResult.withError(-2, null)

        return FetchSummariesRequest(
            client
        ).execute()
    }

    override suspend fun loadPlayers(pageToken: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = this.client
            ?: return NetflixResult.withError(-2, null)

        return LoadPlayersRequest(client, pageToken).execute()
    }

    override suspend fun queryPlayers(pageToken: String?, key: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = this.client ?: return NetflixResult.withError(-2, null)

        return QueryPlayersRequest(client, pageToken, key).execute()
    }

    override suspend fun searchPlayers(socialProfile: String?, getProfile: String?, externalId: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = this.client ?: return NetflixResult.withError(-2, null)

        return SearchPlayersRequest(
            client,
            socialProfile,
            getProfile,
            externalId
        ).execute()

    }

    override suspend fun findPlayer(externalId: String?, key: String?): NetflixResult<SocialPlayerServerEntry> {
        val client = this.client ?: return NetflixResult.withError(-2, null)

        return FindPlayerRequest(
            client,
            externalId,
            key
        ).execute()

    }

    override suspend fun updatePlayer(key: String?, value: String?): NetflixResult<SocialPlayerServerEntry> {
        val client = this.client ?: return NetflixResult.withError(-2, null)
        // The request is built on the calling thread; only execute runs on the IO dispatcher, and
        // withContext hands its result back to the caller.
        val getSnapshotResult = UpdatePlayerRequest(client, key, value)
        return withContext(Dispatchers.IO) {
            getSnapshotResult.execute()
        }

    }

}
