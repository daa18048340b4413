package com.netflix.games.discovery.data

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.discovery.requests.GameDetail
import com.netflix.games.discovery.requests.GamesDiscoveryHome
import com.netflix.games.discovery.requests.SectionEdgeById
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.graphql.data.LandingQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.SectionQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.impl.QueryClient
import com.netflix.nfgsdk.internal.graphql.store.QueryStore

/*
 * The discovery requests under the names and argument orders the discovery repository
 * (DiscoveryRepositoryImpl) builds them with: each sends the request of the same purpose in
 * games.discovery.requests, with the repository's query inputs ([QueryStore]) and client.
 */

/** The discovery data of a profile: a game's details, a section, a page at a path, the landing page. */
internal interface DiscoveryRepository {
    fun initialize(store: QueryStore, client: QueryClient)

    /** The game [maxRequests] (its id), for the profile [sectionName]. */
    suspend fun fetchGameDetail(maxRequests: Int, sectionName: String): PinotGameDetailPageQuery.Game

    /** For the profile [profileName]: the section [gameId], its games from after the cursor [sampleSize]. */
    suspend fun fetchSection(profileName: String, sampleSize: String, gameId: String): SectionQuery.CompositeMetrics

    /** The page at the path [sectionId] for the profile [profileName], its sections from after the cursor [sampleSize]. */
    suspend fun fetchPage(sectionId: String, profileName: String, sampleSize: String): PageFragment

    /** The landing page (the home page before play) for the current profile. */
    suspend fun fetchLanding(): LandingQuery.Data
}

internal class GameDetailRequest(
    private val gameId: Int,
    private val profileGuid: String,
    private val store: QueryStore,
    private val client: QueryClient,
) {
    suspend fun execute(): PinotGameDetailPageQuery.Game = GameDetail(gameId, profileGuid, client, store).fetchGame()
}

internal class SectionRequest(
    private val profileGuid: String,
    private val sectionId: String,
    private val entityCursor: String?,
    private val store: QueryStore,
    private val client: QueryClient,
) {
    suspend fun execute(): SectionQuery.CompositeMetrics =
        SectionEdgeById(profileGuid, client, store, sectionId, entityCursor).fetchSection()
}

internal class PageRequest(
    private val path: String,
    private val store: QueryStore,
    private val client: QueryClient,
    private val profileGuid: String,
    private val rowCursor: String?,
) {
    suspend fun execute(): PageFragment =
        GamesDiscoveryHome(path, rowCursor, profileGuid, client, store).fetchHome().pinotGamesSdkHomePage?.pinotSectionListPage
            ?: throw DefaultApolloException("No data found in response")
}

/** The landing page request: the home page before play, for the current profile. */
internal class LandingRequest(
    private val store: QueryStore,
    private val client: QueryClient,
) {
    suspend fun execute(): LandingQuery.Data =
        GamesDiscoveryHome(MenuSettingType.DISCOVERY_HOME_PRE_PLAY.path, null, null, client, store).fetchHome()
}
