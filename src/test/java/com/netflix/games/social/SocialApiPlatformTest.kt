/*
 * Starts the real SDK against the local game server, signs in, and takes the social API from
 * NetflixGames.getInstance(), so every call goes through the SDK's own wiring. Social calls can be
 * refused with -9 until the SDK config seeded with setSdkFlag has arrived. Each call therefore
 * goes through whenOn, which repeats it until any other result comes back. The tests then compare
 * friends, blocks and presence with what was seeded.
 */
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

    private fun startSignedIn(): SocialApi {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)
        // The API is read only after sign-in, so its calls act for the signed-in profile.
        return NetflixGames.getInstance().socialApi
    }

    /** Refused (-9) until this server's SDK config has reached the game features agent: asked again until then. */
    private fun <T> whenOn(call: (Callback<T>) -> Unit): NetflixResult<T> = ServerClient.await { done ->
        fun ask(): Unit = call { if (it.error?.code == -9) ask() else done(it) }
        ask()
    }

    @Test
    fun friendsAndBlocksAreListedOnceTheSdkConfigTurnsSocialOn() {
        // entitlement.SOCIAL and social.blocking are what these calls wait on through whenOn;
        // without them the loop would keep seeing -9.
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("entitlement.SOCIAL", true).setSdkFlag("social.blocking", true)
            .addFriendship(PLAYER, "F1", "alice")
            .addBlock(PLAYER, "B1", "mallory")
        val social = startSignedIn()

        assertEquals(listOf(Profile("F1", "alice")), whenOn<List<Profile>> { social.getFriends(it) }.data)
        assertEquals(listOf(Profile("B1", "mallory")), whenOn<List<Profile>> { social.getBlocks(it) }.data)
    }

    @Test
    fun playersPresenceComesFromTheServer() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("entitlement.SOCIAL", true)
            .addFriendship(PLAYER, "F1", "alice").addFriendship(PLAYER, "F2", "bob").setPresence("F1", "ONLINE")
        val social = startSignedIn()

        // P9 was never seeded, yet the map still holds an entry for it, carrying an error instead
        // of presence.
        val presence = whenOn<Map<String, PresenceInfoResult>> { social.getPresenceInfo(listOf("F1", "F2", "P9"), it) }.data!!

        assertEquals(PresenceInfo("F1", PresenceStatus.ONLINE, null), presence.getValue("F1").presenceInfo)
        // F2 has no presence set on the server and comes back as OFFLINE.
        assertEquals(PresenceInfo("F2", PresenceStatus.OFFLINE, null), presence.getValue("F2").presenceInfo)
        // a player the server does not know: not found
        assertEquals(-8001, presence.getValue("P9").error!!.code)
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
