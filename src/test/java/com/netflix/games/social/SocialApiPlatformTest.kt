package com.netflix.games.social

import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's social API as the started SDK hands it out: its calls pass the social switches the game features agent took from the SDK config. */
@RunWith(RobolectricTestRunner::class)
class SocialApiPlatformTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @Test
    fun friendsAreListedAndBlocksRefusedAsTheSdkConfigSays() {
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("entitlement.SOCIAL", true)
            .addFriendship(PLAYER, "F1", "alice")
            .addBlock(PLAYER, "B1", "mallory")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login: UserAgent.LoginResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = true)))
            }
        }
        assertTrue("${login.status}", login.status.isSucceeded())
        val social = NetflixGames.getInstance().socialApi

        val friends: NetflixResult<List<Profile>> = ServerClient.await { done -> social.getFriends { done(it) } }
        assertEquals(listOf(Profile("F1", "alice")), friends.data)
        // the config leaves blocking off
        val blocks: NetflixResult<List<Profile>> = ServerClient.await { done -> social.getBlocks { done(it) } }
        assertEquals(-9, blocks.error!!.code)
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
