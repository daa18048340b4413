/*
 * Checks that a push token given to the notifications API ends up stored at the server for the
 * signed-in profile. The test signs in natively on an IO coroutine. It then registers the token
 * and polls the server with waitFor, because registration does not report back to the test. The
 * @After method signs the user out through the same userAgent the test assigns.
 */
package com.netflix.games.messaging.notifications

import android.os.Looper
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game's push token goes through the notifications service to the server once the player is signed in. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {
    @get:Rule
    val gameServer = GameServerRule()

    /**
     * Assigned inside the test and read again in signOut.
     */
    private lateinit var userAgent: UserAgent

    /**
     * Polls condition for at most 20,000 ms. Each pass idles the main looper and then sleeps 10
     * ms. On timeout it returns without failing, so the caller must assert the condition
     * afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The login is told to listeners on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background threads time to move forward between passes.
            Thread.sleep(10)
        }
    }

    @After
    fun signOut() {
        // Logout runs on an IO coroutine, and await blocks the test thread until it finishes.
        ServerClient.await<Status> { done -> CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) } }
    }

    @Test
    fun tokenIsRegisteredForTheSignedInProfile() {
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login: UserAgent.LoginResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = true)))
            }
        }
        assertTrue("${login.status}", login.status.isSucceeded())

        // Registration is not awaited. The token reaches the server asynchronously, which is why
        // waitFor follows.
        NetflixGames.getInstanceInternal().notificationsApi.registerNotificationToken("token-2")

        // The wait ends early as soon as "token-2" appears among the server's tokens for
        // "profile-1".
        waitFor { "token-2" in gameServer.server.pushTokensOf("profile-1") }
        // The failure message prints the tokens the server did store for the profile.
        assertTrue(gameServer.server.pushTokensOf("profile-1").toString(), "token-2" in gameServer.server.pushTokensOf("profile-1"))
    }
}
