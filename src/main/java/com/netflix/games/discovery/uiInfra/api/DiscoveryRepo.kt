package com.netflix.games.discovery.uiInfra.api

import com.netflix.nfgsdk.internal.graphql.data.IncorrectSequenceMutation
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment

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

}
