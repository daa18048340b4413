package com.netflix.games.social

import com.netflix.mediaclient.service.signInAtServer
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's social API as the started SDK hands it out: its calls pass the social switches the game features agent takes from the SDK config. */
@RunWith(RobolectricTestRunner::class)
class SocialApiPlatformTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @Test
    fun friendsAndBlocksAreListedOnceTheSdkConfigTurnsSocialOn() {
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("entitlement.SOCIAL", true).setSdkFlag("social.blocking", true)
            .addFriendship(PLAYER, "F1", "alice")
            .addBlock(PLAYER, "B1", "mallory")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)
        val social = NetflixGames.getInstance().socialApi

        // refused (-9) until this server's SDK config has reached the game features agent
        fun <T> whenOn(call: (Callback<T>) -> Unit): NetflixResult<T> = ServerClient.await { done ->
            fun ask(): Unit = call { if (it.error?.code == -9) ask() else done(it) }
            ask()
        }
        assertEquals(listOf(Profile("F1", "alice")), whenOn<List<Profile>> { social.getFriends(it) }.data)
        assertEquals(listOf(Profile("B1", "mallory")), whenOn<List<Profile>> { social.getBlocks(it) }.data)
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
