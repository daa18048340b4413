package com.netflix.mediaclient.service.user

import android.os.Looper
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.testserver.GameServerRule
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The platform's user manager signs in through the user agent at the local server, tells its callbacks and refreshes the profiles. */
@RunWith(RobolectricTestRunner::class)
class GameUserManagerTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    private fun <T> call(block: suspend () -> T): T = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch { done(block()) }
    }

    private val userAgent get() = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!

    /** The game's user manager of a started SDK, with no one signed in. */
    private fun signedOutManager(): GameUserManager {
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val manager = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents.getAgent(GameUserManager::class.java)!!
        // Signed out first: the one platform of the test JVM may still hold an earlier test's player and its selected
        // profile (a guest's), which a sign-in without a profile selection leaves current.
        if (userAgent.isUserLoggedIn) call { userAgent.logoutUser() }
        return manager
    }

    @Test
    fun signsInTellingItsCallbacksAndRefreshesTheProfiles() {
        val manager = signedOutManager()
        val events = Collections.synchronizedList(mutableListOf<String>())
        val callback = object : GameUserManager.UserCallbackAdapter() {
            override fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?) {
                events += "login $profileId"
            }
        }
        manager.addCallback(callback)

        // No profile is selected (a selected profile opens the websocket, whose open attempts the websocket tests count).
        val login = call { manager.login(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = false)) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("${login.status}", login.status.isSucceeded())
        assertEquals(listOf("profile-1", "profile-2"), manager.profiles().map { it.profileGuid })
        // The refresh reads the account again at the server: a profile added there since comes in.
        gameServer.server.addProfile("profile-3")
        assertTrue(call { manager.refresh() }.isSucceeded())
        assertEquals(listOf("profile-1", "profile-2", "profile-3"), manager.profiles().map { it.profileGuid })

        manager.removeCallback(callback)

        assertEquals(listOf("login null"), events.toList())
    }

    @Test
    fun callbackAddedTwiceHearsASignInOnceAndNoneOnceRemoved() {
        val manager = signedOutManager()
        val events = Collections.synchronizedList(mutableListOf<String>())
        val callback = object : GameUserManager.UserCallbackAdapter() {
            override fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?) {
                events += "login"
            }
        }
        val params = LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = false)

        // A screen adds the game's callback again: the callback is still told of a sign-in once.
        manager.addCallback(callback)
        manager.addCallback(callback)
        assertTrue(call { manager.login(params) }.status.isSucceeded())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("login"), events.toList())

        // Once removed, the callback hears no later sign-in.
        manager.removeCallback(callback)
        call { userAgent.logoutUser() }
        assertTrue(call { manager.login(params) }.status.isSucceeded())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("login"), events.toList())
    }

    @Test
    fun accountUpgradeConfigComesFromTheServer() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val manager = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents.getAgent(GameUserManager::class.java)!!

        // The user agent's config cache sends the account-upgrade request; the server answers the upgrade's flow state.
        val config = call { manager.fetchUpgradeConfig() }

        assertTrue("${config.status}", config.status.isSucceeded())
        assertEquals("profile-1", config.data!!.ngpAccountUpgrade!!.signupFlowState.mode.modeFields.onNGPSignupMembershipActiveMode?.account?.ownerGuid)
        assertTrue("NgpAccountUpgrade" in gameServer.server.operations())
        // With nobody signed in (the one platform of the test JVM may still hold an earlier test's player), the
        // registration configuration's flow asks for a registration.
        if (userAgent.isUserLoggedIn) call { userAgent.logoutUser() }
        val registration = call { manager.fetchRegistrationConfig() }
        assertTrue("${registration.status}", registration.status.isSucceeded())
        assertNotNull(registration.data!!.ngpSignupInit!!.signupFlowState.mode.modeFields.onNGPSignupRegistrationMode)
    }
}
