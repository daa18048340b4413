/*
 * Tests that the sign-in screens' repository signs a user in at the local game server through the
 * running platform. Before each test a login is added on the server and the SDK is started and
 * awaited. Each repository call runs on an IO coroutine, and ServerClient.await blocks until it
 * calls done. The tests then check the login status and the profiles offered after a sign-in.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in screens' repository signs a user in at the local server through the platform's user agent. */
@RunWith(RobolectricTestRunner::class)
class SdkAuthRepositoryTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    /**
     * Built when the test instance is made, before startSdk runs; it is only used after the
     * platform has started.
     */
    private val repository: AuthRepository = SdkAuthRepository()

    @Before
    fun startSdk() {
        // The login has to be on the server before the SDK starts and any sign-in is tried.
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
    }

    /**
     * The e-mail is fixed to the one added in startSdk; only the password varies between tests.
     */
    private fun login(password: String): StatusWithFlowState = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch {
            done(repository.login(LoginParams.NativeLoginParams("player@example.com", password)))
        }
    }

    @Test
    fun signsInAndTheAccountsProfilesAreOfferedForTheGate() {
        val login = login("secret")

        assertTrue("${login.status}", login.status.isSucceeded())
        val profiles: ProfilesResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch { done(repository.getProfilesList()) }
        }
        assertTrue(profiles.status.isSucceeded())
        // The order of the GUIDs is the order given to the rule above.
        assertEquals(listOf("profile-1", "profile-2"), profiles.profileList.map { it.profileGuid })
    }

    @Test
    fun wrongPasswordComesBackAsTheLoginError() {
        val login = login("wrong")

        // A wrong password comes back as this status code, not as a generic sign-in failure.
        assertEquals(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD, login.status.statusCode)
    }
}
