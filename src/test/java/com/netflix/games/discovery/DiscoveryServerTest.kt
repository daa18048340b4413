/*
 * Fetches discovery data for the signed-in profile from the local game server. signIn registers a
 * login, starts the SDK, waits for the platform and signs its UserAgent in. The requests then use
 * that agent's current profile guid and GraphQL repository. Each test seeds sections and games
 * before signing in, calls the request classes directly or through the repository that
 * DiscoveryRepoProvider creates, and checks paging. The server is expected to return ten items or
 * sections per page, with a cursor for the rest.
 */
package com.netflix.games.discovery

import com.netflix.games.discovery.uiInfra.c.DiscoveryRepoProvider
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.games.SdkBootstrap
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.model.title
import com.apollographql.apollo.exception.NoDataException
import com.netflix.games.discovery.requests.GameDetail
import com.netflix.games.discovery.requests.SectionEdgeById
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputs
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Discovery data (page sections, game details) is fetched from the server for the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryServerTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    private fun signIn(): UserAgent {
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        // The login result is not used; only the signed-in agent is returned.
        val login = signInAtServer(userAgent)
        return userAgent
    }

    @Test
    fun sectionIsFetchedPageByPage() {
        // Twelve games, named Game 1 to Game 12, in one section.
        gameServer.server.addDiscoverySection("edge-1", "popular", "Popular games", *Array(12) { "Game ${it + 1}" })
        val userAgent = signIn()
        // Each page is a separate request, and a null cursor asks for the first page.
        fun page(cursor: String?) = runBlocking {
            SectionEdgeById(userAgent.currentProfileGuid, userAgent.graphQLRepository, QueryInputs(), "edge-1", cursor).fetchSection()
        }
        val first = page(null)
        assertEquals("popular", first.sectionId)
        assertEquals("Popular games", first.displayString)
        val entities = first.pinotCarouselSection!!.entities!!.pinotEntityConnection
        assertEquals(12, entities.totalCount)
        // Twelve games with ten on the first page leave hasNextPage true.
        assertEquals(10, entities.edges!!.size)
        assertTrue(entities.pageInfo.hasNextPage)
        // The first page's end cursor must lead to exactly the two remaining edges.
        val rest = page(entities.pageInfo.endCursor).pinotCarouselSection!!.entities!!.pinotEntityConnection
        assertEquals(listOf("10", "11"), rest.edges!!.map { it.cursor })
    }

    @Test
    fun gameDetailsAreFetched() {
        gameServer.server.addGame(7, "Racer", "Studio", "com.example.racer")
        val userAgent = signIn()
        val game = runBlocking { GameDetail(7, userAgent.currentProfileGuid, userAgent.graphQLRepository, QueryInputs()).fetchGame() }
        assertEquals("Racer", game.onGame.gameSummary.title)
        assertEquals("Studio", game.onGame.gameDetails.developer?.name)
        assertEquals("com.example.racer", game.onGame.gameInstallationInfo.androidInstallation?.packageName)
        // Game 8 was never added, so the query returns no data and Apollo throws NoDataException.
        assertThrows(NoDataException::class.java) {
            runBlocking { GameDetail(8, userAgent.currentProfileGuid, userAgent.graphQLRepository, QueryInputs()).fetchGame() }
        }
    }

    /** The discovery screens' repository, as the menu creates it, fetches for the signed-in profile. */
    @Test
    fun discoveryRepositoryFetchesForTheProfile() {
        gameServer.server.addGame(7, "Racer", "Studio", "com.example.racer")
        gameServer.server.addDiscoverySection("edge-1", "popular", "Popular games", "Game 1", "Game 2")
        signIn()
        // The repository is created without arguments after sign-in, and both calls below must
        // still reach the seeded data.
        val repo = DiscoveryRepoProvider.create()
        assertEquals("Racer", runBlocking { repo.fetchGameDetails(7) }.onGame.gameSummary.title)
        assertEquals("popular", runBlocking { repo.getMetric("edge-1", null) }.sectionId)
    }

    /** The menu page comes as the document's section connection, and its cursor asks for the sections after it. */
    @Test
    fun menuPageIsFetchedSectionsAfterCursor() {
        // Eleven sections with one game each, so the menu needs two pages.
        for (i in 1..11) gameServer.server.addDiscoverySection("edge-$i", "section-$i", "Section $i", "Game $i")
        signIn()
        val repo = DiscoveryRepoProvider.create()
        // The page is requested as games-menu, and the server answers with the id games-sdk-home.
        val page = runBlocking { repo.CompositeMetrics("games-menu") }.pinotGamesSdkHomePage!!.pinotSectionListPage!!
        assertEquals("games-sdk-home", page.id())
        assertEquals(11, page.sectionListPage!!.sections!!.totalCount)
        assertEquals((1..10).map { "section-$it" }, page.sections().map { it.sectionId() })
        // ServerElementPageData wraps the page. Its first section is cast to ItemsSectionData, so
        // a section of any other type fails the test.
        val row = ServerElementPageData.PageData(page).sections()[0] as ServerElementSectionData.ItemsSectionData
        assertEquals(listOf("Game 1"), row.items().map { it.title() })
        assertTrue(page.page().pageInfo()!!.hasMore())
        // The cursor from the first page's pageInfo yields only the eleventh section.
        val rest = runBlocking { repo.fetchPage("games-menu", page.page().pageInfo()!!.cursor()!!) }
        assertEquals(listOf("section-11"), rest.sections().map { it.sectionId() })
    }
}
