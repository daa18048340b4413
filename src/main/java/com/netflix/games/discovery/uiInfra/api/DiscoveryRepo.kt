package com.netflix.games.discovery.uiInfra.api

import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery as IncorrectSequenceMutation
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSection

/**
 * Repository for the discovery data.
 */
interface DiscoveryRepo {
    /**
     * Fetches the page for [pageId].
     */
    suspend fun fetchPage(pageId: String, pageCursor: String): PageFragment

    /**
     * Fetches the game details for the [videoId].
     */
    suspend fun fetchGameDetail(videoId: Int): PinotGameDetailPageQuery.Game

    /**
     * Reports an incorrect sequence for [requestId].
     */
    suspend fun sendIncorrectSequence(requestId: String, pageId: String? = null): IncorrectSequenceMutation.Data

    /*
     * The same requests under the names the repository implementation ([com.netflix.games.discovery.uiInfra.c.GameDiscoveryRepo])
     * and the discovery screens use: the page (with its logo assets) at a path, a game's details, a section's games.
     */
    suspend fun submitMetrics(input: String?, lastQuery: String?): IncorrectSequenceMutation.Data

    suspend fun getGame(gameId: Int): PinotGameDetailPageQuery.Game

    suspend fun getMetricData(input: String?, lastQuery: String?): PinotSection

    suspend fun CompositeMetrics(path: String?, cursor: String? = null): IncorrectSequenceMutation.Data = submitMetrics(path, cursor)

    suspend fun fetchGameDetails(gameId: Int): PinotGameDetailPageQuery.Game = getGame(gameId)

    suspend fun getMetric(sectionId: String?, cursor: String?): PinotSection = getMetricData(sectionId, cursor)
}
