/*
 * Tests SocialRepoImpl over SocialDataSourceImpl against the local game server. setUp wires the
 * ServerClient into a UserAgent proxy and shares one SocialDatabaseManager with the data source.
 * Tests can therefore seed the server, call the repo or the source, and then read both the
 * server's state and the stored rows. An SdkConfigAgent proxy throws on every call, so a passing
 * test also shows its path never reads the SDK config. io runs each call on an IO coroutine and
 * blocks until it finishes.
 */
package com.netflix.games.social.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.ApplicationHolder
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.d.SocialDataSourceImpl
import com.netflix.games.social.ui.d.SocialRepoImpl
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The social screens' repository (SocialRepoImpl over SocialDataSourceImpl) against the local game server. */
@RunWith(RobolectricTestRunner::class)
class SocialRepoServerTest {
    @get:Rule
    val serverRule = GameServerRule(PLAYER)
    private lateinit var server: ServerClient
    /**
     * Kept apart from repo so tests can call data-source methods the repo does not expose, such as
     * fetchSuggestedFriends.
     */
    private lateinit var source: SocialDataSourceImpl
    private lateinit var repo: SocialRepo
    /**
     * The same instance the source writes to, so tests can read and seed rows directly.
     */
    private lateinit var database: SocialDatabaseManager

    @Before
    fun setUp() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // as the SDK's start does: the social database's key store reads the application from it
        ApplicationHolder.initialize(context)
        server = ServerClient(context)
        // Player id and profile guid both resolve to PLAYER; any other UserAgent method throws.
        val userAgent = Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            when (method.name) {
                "getCurrentPlayerId", "getCurrentProfileGuid" -> PLAYER
                "getGraphQLRepository" -> server.client
                else -> throw UnsupportedOperationException(method.name)
            }
        } as UserAgent
        // Throws for every method, so any tested repo path that consults the SDK config fails the
        // test.
        val config = Proxy.newProxyInstance(SdkConfigAgent::class.java.classLoader, arrayOf(SdkConfigAgent::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as SdkConfigAgent
        // Overrides nothing, so the database manager gets the interface's default handling for
        // every event.
        val quiet = object : SocialEventHandler {}
        database = SocialDatabaseManager(context, quiet)
        source = SocialDataSourceImpl(context, userAgent, database)
        repo = SocialRepoImpl(source, config, userAgent)
    }

    @After
    fun tearDown() {
        // Stops the client created in setUp after each test.
        server.stop()
    }

    // run off the main thread, as the screens' view models run these calls, while the main looper delivers the replies
    private fun <T> io(block: suspend () -> T): T =
        ServerClient.await { done -> CoroutineScope(Dispatchers.IO).launch { done(block()) } }

    @Test
    fun friendRequestsAreListedCountedAndAccepted() {
        serverRule.server.addInvitation("S1", PLAYER, "dana").addInvitation("S2", PLAYER, "erin")
        val requests = io { repo.fetchIncomingRequests() }.data!!
        // Compared as sets, because the request order is not fixed by this test.
        assertEquals(setOf("S1" to "dana", "S2" to "erin"), requests.map { it.id to it.handle }.toSet())
        // The count flow's first value reflects both stored requests.
        assertEquals(2, io { repo.incomingRequestCountFlow().first() })
        assertEquals("S1", io { repo.acceptFriendRequest("S1") }.data!!.id)
        // Accepting makes S1 a friend at the server, and the friends flow then lists it.
        assertEquals(setOf("S1"), serverRule.server.friendsOf(PLAYER))
        assertEquals(listOf("S1"), io { repo.friendsFlow().first() }.map { it.id })
        assertEquals("S2", io { repo.declineFriendRequest("S2") }.data!!.id)
        // After one accept and one decline, no incoming request is left locally.
        assertEquals(emptyList<String>(), io { repo.incomingRequestsFlow().first() }.map { it.id })
        // answering it again: the server no longer holds the invitation
        assertEquals(-6101, io { repo.declineFriendRequest("S2") }.error!!.code)
    }

    @Test
    fun playersAreFoundByHandleAndById() {
        serverRule.server.addFriendship(PLAYER, "F1", "alice").addPlayer("X1", "otter")
        val found = io { repo.findPlayerByHandle("otter") }.data!!
        // A player with no tie to PLAYER is found with relationship NONE.
        assertEquals("X1" to SocialRelationship.NONE, found.id to found.socialRelationship)
        // An unknown handle comes back as an error with code -803 instead of empty data.
        assertEquals(-803, io { repo.findPlayerByHandle("nobody") }.error!!.code)
        val friend = io { repo.getPlayerProfile("F1") }.data!!
        // Looked up by id, a friend carries CONNECTED.
        assertEquals("alice" to SocialRelationship.CONNECTED, friend.handle to friend.socialRelationship)
    }

    @Test
    fun aFriendIsBlocked() {
        serverRule.server.addFriendship(PLAYER, "F1", "alice")
        // Stores F1 locally before blocking, so the block acts on a known friend.
        io { repo.fetchFriends() }
        assertEquals("F1", io { repo.blockPlayer("F1") }.data!!.id)
        // At the server, blocking adds F1 to the blocks and removes the friendship.
        assertEquals(setOf("F1") to emptySet<String>(), serverRule.server.blocksOf(PLAYER) to serverRule.server.friendsOf(PLAYER))
        assertEquals(listOf("F1"), io { repo.blockedPlayersFlow().first() }.map { it.id })
        // A second block of the same player is refused with -6204.
        assertEquals(-6204, io { repo.blockPlayer("F1") }.error!!.code)
    }

    @Test
    fun aPlayerIsReported() {
        serverRule.server.addPlayer("X1", "otter")
        assertEquals("X1", io { repo.reportPlayer(ReportPlayerData("X1", "otter", true, false, "rude name")) }.data!!.id)
        // The server holds exactly one report by PLAYER, for X1.
        assertEquals(listOf("X1"), serverRule.server.reportsBy(PLAYER))
    }

    @Test
    fun suggestedFriendsLeaveOutPlayersAlreadyTied() {
        // Of the three players, only X1 has no tie to PLAYER.
        serverRule.server.addFriendship(PLAYER, "F1", "alice").addPlayer("X1", "otter").addBlock(PLAYER, "B1", "mallory")
        // The friend F1 and the blocked B1 are left out, and X1 comes back marked SUGGESTED.
        val suggested = io { source.fetchSuggestedFriends() }.data!!
        assertEquals(listOf("X1" to SocialRelationship.SUGGESTED), suggested.map { it.id to it.socialRelationship })
    }

    /** The server leaves a suggested player's avatar out (the local server sends none): the avatar stored before is kept. */
    @Test
    fun aSuggestionWithoutAnAvatarKeepsTheStoredOne() {
        serverRule.server.addPlayer("X1", "otter")
        // Stores X1 as a suggestion with an avatar before the fetch.
        io { database.updateEntry(SocialPlayerEntry(PLAYER, "X1", "otter", AVATAR, SocialRelationship.SUGGESTED)) }
        assertEquals(listOf("X1"), io { source.fetchSuggestedFriends() }.data!!.map { it.id })
        assertEquals(AVATAR, io { database.getSocialPlayerEntry(PLAYER, "X1") }!!.avatarUrl)
    }

    /** A stored friend's presence event naming a game (the friend had none stored) is applied with that game. */
    @Test
    fun aPresenceEventInAnotherGameUpdatesTheStoredFriend() {
        serverRule.server.addFriendship(PLAYER, "F1", "alice")
        // Stores F1 first, so the event updates an existing row.
        io { repo.fetchFriends() }
        // The event carries ONLINE, a timestamp in seconds and app id 42.
        io { database.updateOnNrtsPresenceEvent(PLAYER, "F1", PresenceStatus.ONLINE, 1_700_000_000L, 42) }
        val friend = io { database.getSocialPlayerEntry(PLAYER, "F1") }!!
        assertEquals(PresenceStatus.ONLINE to 42, friend.presence to friend.presenceAppId)
    }

    /** Marking an empty list of notifications as notified writes nothing and does not fail. */
    @Test
    fun markingNoNotificationsAsNotifiedDoesNothing() {
        serverRule.server.addFriendship(PLAYER, "F1", "alice")
        io { repo.fetchFriends() }
        // Snapshot of the stored row, compared after the empty update.
        val before = io { database.getSocialPlayerEntry(PLAYER, "F1") }
        io { database.setNotified(PLAYER, emptyList()) }
        assertEquals(before, io { database.getSocialPlayerEntry(PLAYER, "F1") })
    }

    private companion object {
        const val AVATAR = "https://images.example/x1.png"
        /**
         * The player every rule, proxy and stored row here is keyed by.
         */
        const val PLAYER = "P1"
    }
}
