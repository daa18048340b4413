/*
 * Implements DiscoveryRepo by passing each call to the DiscoveryUiAgent's repository, along with
 * the current profile GUID read from the agent's user agent at call time. submitMetrics, getGame
 * and getMetricData throw IllegalStateException when there is no user agent or profile GUID.
 * fetchPage, sendIncorrectSequence and fetchGameDetail go through submitMetrics or getGame, so
 * they get the same check.
 */
package com.netflix.games.discovery.uiInfra.c

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSection as DiscoveryFragment

class GameDiscoveryRepo(private val uiAgent: DiscoveryUiAgent) : DiscoveryRepo {
    override suspend fun submitMetrics(
        input: String?,
        lastQuery: String?
    ): PinotGamesSdkMenuPageNewQuery.Data =
        uiAgent.userAgent?.currentProfileGuid?.let {
            uiAgent.repository.submitMetrics(input, it, lastQuery)
        } ?: throw IllegalStateException("User profile not selected")

    override suspend fun getGame(gameId: Int): PinotGameDetailPageQuery.Game =
        uiAgent.userAgent?.currentProfileGuid?.let {
            uiAgent.repository.getGame(gameId, it)
        } ?: throw IllegalStateException("User profile not selected")

    override suspend fun getMetricData(
        input: String?,
        lastQuery: String?
    ): DiscoveryFragment =
        uiAgent.userAgent?.currentProfileGuid?.let {
            // Here the GUID is passed first, ahead of input and lastQuery, unlike the other two
            // repository calls.
            uiAgent.repository.getMetricData(it, input, lastQuery)
        } ?: throw IllegalStateException("User profile not selected")

    /**
     * Throws DefaultApolloException when the response has no home page or no section list page, so
     * a missing profile and missing data surface as different exceptions.
     */
    override suspend fun fetchPage(pageId: String, pageCursor: String): PageFragment =
        submitMetrics(pageId, pageCursor).pinotGamesSdkHomePage?.pinotSectionListPage
            ?: throw DefaultApolloException("No data found in response")

    override suspend fun fetchGameDetail(videoId: Int): PinotGameDetailPageQuery.Game = getGame(videoId)

    override suspend fun sendIncorrectSequence(requestId: String, pageId: String?): PinotGamesSdkMenuPageNewQuery.Data =
        submitMetrics(requestId, pageId)
}
