/*
 * Tests that a stored user whom MSL does not know is cleared at start-up without failing the
 * start. The player signs in at the local game server through the platform's user agent, which
 * stores "useragent_user_data". MslUnknownUserInitializer then runs for "profile-1". The test
 * expects a succeeded status and the stored user data gone. Each step waits on ServerClient.await,
 * so the steps run in order.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user agent's start with a stored user that MSL does not know: without re-authorization data the user's data goes. */
@RunWith(RobolectricTestRunner::class)
class MslUnknownUserTest {
    /**
     * "profile-1" is the profile the initializer is given further down.
     */
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @Test
    fun storedUserUnknownToMslIsClearedAndTheStartGoesOn() {
        // The login must exist on the server before the sign-in below asks for it.
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        // The platform has to be running before it is fetched, or the !! below throws.
        awaitPlatformStart()
        val agents = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents
        val userAgent = agents.getAgent(UserAgent::class.java)!!
        // The platform is one per process: its preferences are those of the context it started with.
        val context = (userAgent as UserAgentImpl).context
        val login: UserAgent.LoginResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                // Runs on an IO coroutine, and done hands its LoginResult back to the waiting test
                // thread.
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = false)))
            }
        }
        assertTrue("${login.status}", login.status.isSucceeded())
        // Checks the precondition: the user data is there before the initializer runs, so its
        // absence afterwards comes from the initializer.
        assertNotNull(PreferenceUtils.getStringPref(context, "useragent_user_data", null))

        val status: Status = ServerClient.await { done -> MslUnknownUserInitializer(agents, "profile-1").initialize { done(it) } }

        assertTrue("$status", status.isSucceeded())
        assertNull(PreferenceUtils.getStringPref(context, "useragent_user_data", null))
    }
}
