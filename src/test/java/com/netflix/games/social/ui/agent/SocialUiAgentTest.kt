package com.netflix.games.social.ui.agent

import com.netflix.games.SdkBootstrap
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

    private companion object {
        const val PLAYER = "profile-1"
    }
}
