package com.netflix.games.discovery.repository

import com.netflix.games.discovery.requests.GameDetail
import com.netflix.games.discovery.requests.GamesDiscoveryHome
import com.netflix.games.discovery.requests.SectionEdgeById
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSection
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputs
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** The discovery data of a profile, from the server: the discovery page, one of its sections, a game's details. */
interface GamesRepository {
    /** Sends the requests through [client] (the signed-in user's GraphQL client) from now on. */
    fun initialize(client: GraphQLRepository)

    /** The discovery page at [path], from the section after [rowCursor] (the first when null). */
    suspend fun submitMetrics(path: String?, profileGuid: String, rowCursor: String?): PinotGamesSdkMenuPageNewQuery.Data

    suspend fun getGame(gameId: Int, profileGuid: String): PinotGameDetailPageQuery.Game

    /** The section [sectionId], its games from after [entityCursor] (the first when null). */
    suspend fun getMetricData(profileGuid: String, sectionId: String?, entityCursor: String?): PinotSection
}

/** [GamesRepository] over the discovery requests; every call throws until [initialize] has given it a client. */
class GamesRepositoryImpl : GamesRepository {
    @Volatile
    private var client: GraphQLRepository? = null

    private val queryInputs = QueryInputs()

    private fun client(): GraphQLRepository = checkNotNull(client) { "Discovery repository not initialized" }

    override fun initialize(client: GraphQLRepository) {
        this.client = client
    }

    override suspend fun submitMetrics(path: String?, profileGuid: String, rowCursor: String?): PinotGamesSdkMenuPageNewQuery.Data =
        GamesDiscoveryHome(requireNotNull(path) { "No page path" }, rowCursor, profileGuid, client(), queryInputs).fetchHome()

    override suspend fun getGame(gameId: Int, profileGuid: String): PinotGameDetailPageQuery.Game =
        GameDetail(gameId, profileGuid, client(), queryInputs).fetchGame()

    override suspend fun getMetricData(profileGuid: String, sectionId: String?, entityCursor: String?): PinotSection =
        SectionEdgeById(profileGuid, client(), queryInputs, requireNotNull(sectionId) { "No section id" }, entityCursor).fetchSection()
}
