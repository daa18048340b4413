/*
 * Checks SocialMetricsCollector.listPlayers against the local game server. A collector that was
 * never initialized is refused. An initialized one pages through the friend list, where the last
 * entry's readAt is the cursor for the next page. A fresh ServerClient is created for each test
 * and stopped after it.
 */
package com.netflix.games.social.network

import androidx.test.core.app.ApplicationProvider
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The social network calls of SocialMetricsCollector against the local game server. */
@RunWith(RobolectricTestRunner::class)
class SocialMetricsCollectorServerTest {
    @get:Rule
    val serverRule = GameServerRule(PLAYER)
    private lateinit var server: ServerClient

    @Before
    fun setUp() {
        server = ServerClient(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun friendsAreListedPageByPage() {
        // Seeds twelve friendships, F0 to F11 with handles friend0 to friend11.
        repeat(12) { serverRule.server.addFriendship(PLAYER, "F$it", "friend$it") }
        // before initialize nothing is sent
        assertEquals(-2, runBlocking { SocialMetricsCollector().listPlayers(null) }.error!!.code)
        val collector = SocialMetricsCollector().apply { initialize(server.client) }
        val first = runBlocking { collector.listPlayers(null) }.data!!
        // the last entry's cursor asks for the next page
        val rest = runBlocking { collector.listPlayers(first.last().readAt as String) }.data!!
        // Twelve friends come back as a first page of 10 and a second of 2, so a page holds at
        // most 10 entries.
        assertEquals(listOf(10, 2), listOf(first.size, rest.size))
        // Order survives the page split: the joined pages run F0 to F11 with matching handles.
        assertEquals((0 until 12).map { "F$it" to "friend$it" }, (first + rest).map { it.ucid to it.handle })
        // Every entry names PLAYER as the current profile it was listed for.
        assertEquals(setOf(PLAYER), (first + rest).map { it.currentProfileUcid }.toSet())
    }

    companion object {
        const val PLAYER = "P1"
    }
}
