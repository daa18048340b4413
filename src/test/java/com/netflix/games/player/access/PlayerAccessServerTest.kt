package com.netflix.games.player.access

import com.netflix.mediaclient.service.signInAtServer
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-in player asks NetflixGames' access API for player access: the server's access check grants it. */
@RunWith(RobolectricTestRunner::class)
class PlayerAccessServerTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @Test
    fun signedInPlayerIsGrantedAccessByTheServer() {
        // A profile with a handle is ready to use; one without would be sent to the profile gate first.
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "player#1")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)

        val access: NetflixResult<PlayerAccessInfo> = ServerClient.await { done ->
            NetflixGames.getInstance().accessApi.requestPlayerAccess { done(it) }
        }

        assertEquals(null, access.error)
        assertNotNull(access.data!!.playerId)
        assertTrue("NgpCheckAccess" in gameServer.server.operations())

        // The access UI path tells the game's event handlers who now has access.
        val event: PlayerAccessEvent = ServerClient.await { done ->
            NetflixGames.getInstance().accessApi.registerEventHandler(object : EventHandler {
                override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
                    if (playerAccessEvent.current != null) done(playerAccessEvent)
                }
            })
            @Suppress("DEPRECATION")
            NetflixGames.getInstance().accessApi.showNetflixAccessUIIfNecessary()
        }
        assertEquals(access.data, event.current)
    }
}
