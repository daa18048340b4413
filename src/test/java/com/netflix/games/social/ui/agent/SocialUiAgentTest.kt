package com.netflix.games.social.ui.agent

import android.os.Looper
import com.google.gson.JsonObject
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The game features agent's social UI agent sends a friend request for the signed-in player at the server. */
@RunWith(RobolectricTestRunner::class)
class SocialUiAgentTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @Test
    fun agentSendsAFriendRequest() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .addPlayer("P2", "rival")
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        signInAtServer(locator.getService(UserAgent::class.java)!!)

        val agent = locator.getService(GameFeaturesAgent::class.java)!!.socialMetrics.agent
        val result = runBlocking { agent.addRecord("P2") }

        assertNull(result.error)
        assertEquals(setOf("P2"), gameServer.server.invitationsFrom(PLAYER))
    }

    /**
     * A friend's presence published on the local websocket server reaches the agent's real-time
     * subscription and is written to the store the social screens and the game's social API read.
     */
    @Test
    fun aPresenceEventOverTheRealTimeChannelUpdatesTheStore() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .setSdkFlag("entitlement.SOCIAL", true).addFriendship(PLAYER, "F1", "alice")
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        val user = locator.getService(UserAgent::class.java)!!
        signInAtServer(user)
        val social = locator.getService(GameFeaturesAgent::class.java)!!.socialMetrics
        val store = social.gameController(user).database
        fun friend() = runBlocking { store.getSocialPlayerEntry(PLAYER, "F1") }
        val presence = JsonObject().apply {
            addProperty("targetPlayerId", PLAYER)
            addProperty("playerId", "F1")
            addProperty("presenceState", "ONLINE")
        }

        // The agent stores the friend and subscribes once the socket is open (at the bridge's
        // backoff, on the main looper, when earlier tests used up its attempts): publish until
        // the event is applied.
        val end = System.currentTimeMillis() + 120_000
        while (friend()?.presence != PresenceStatus.ONLINE && System.currentTimeMillis() < end) {
            gameServer.server.websocket().publish("ngp-player-presence", presence)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        assertEquals(PresenceStatus.ONLINE, friend()?.presence)
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
