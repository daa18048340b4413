package jp.evvonix.netflixController

import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bridge on the game's own clock (not instrumented, unlike NetflixGamesHelperTest): a game thread waiting for
 * the authorization code sees the code the SDK's callback stored on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class NetflixGamesHelperGameThreadTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @Test
    fun authorizationCodeComesBackToTheGameThread() {
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "Ryu_42")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        NetflixGamesHelper::class.java.getDeclaredField("s_netflixGamesHelper").apply { isAccessible = true }.set(null, null)
        val helper = NetflixGamesHelper.getInstance()
        signInAtServer()

        val code: String? = ServerClient.await { done -> thread(isDaemon = true) { done(helper.PlayerAuthorizationCode()) } }
        assertEquals("profile-1", gameServer.server.profileOfAuthorizationCode(code))
    }
}
