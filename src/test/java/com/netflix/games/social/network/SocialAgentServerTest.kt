package com.netflix.games.social.network

import com.netflix.games.SdkBootstrap
import com.netflix.games.social.ui.agent.SocialUiAgentImpl
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.internal.graphql.data.type.SettingScope
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The social UI agent's player report and game-presence setting reach the local server. */
@RunWith(RobolectricTestRunner::class)
class SocialAgentServerTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    private fun signedInAgent(): SocialUiAgentImpl {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .setSdkFlag("entitlement.SOCIAL", true).addPlayer("P2", "rival")
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        signInAtServer(locator.getService(UserAgent::class.java)!!)
        return locator.getService(GameFeaturesAgent::class.java)!!.socialMetrics.agent
    }

    @Test
    fun agentReportsAPlayer() {
        val agent = signedInAgent()

        val result = runBlocking { agent.updateState(ReportPlayerData("P2", "rival", true, false, "rude name")) }

        assertNull(result.error)
        assertEquals(listOf("P2"), gameServer.server.reportsBy(PLAYER))
    }

    @Test
    fun agentSetsAndReadsGamePresence() {
        val agent = signedInAgent()

        val set = runBlocking { agent.handleConnection(SettingScope.FRIENDS) }
        assertNull(set.error)
        assertEquals("FRIENDS", gameServer.server.privacySetting(PLAYER, "GAME_PRESENCE"))

        gameServer.server.setPrivacySetting(PLAYER, "GAME_PRESENCE", "YOU")
        assertEquals(SettingScope.YOU, runBlocking { agent.fetchGamePresence() }.data)
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
