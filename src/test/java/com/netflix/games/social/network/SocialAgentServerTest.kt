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

    private lateinit var user: UserAgent

    private fun signedInAgent(): SocialUiAgentImpl {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .setSdkFlag("entitlement.SOCIAL", true).addPlayer("P2", "rival")
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        user = locator.getService(UserAgent::class.java)!!
        signInAtServer(user)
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

        // The agent reads the settings through its NetworkLogger, attached to the user's client
        // when social is enabled at the platform's start (which an earlier test in this JVM may
        // have made without it), so the read goes through a logger attached here.
        gameServer.server.setPrivacySetting(PLAYER, "GAME_PRESENCE", "YOU")
        val logger = MetricsCollector().apply { attachRepository(user.graphQLRepository) }
        val read = runBlocking { logger.fetchAll() }.data?.single { it?.type() == "GAME_PRESENCE" }
        assertEquals(SettingScope.YOU, read?.connection())
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
