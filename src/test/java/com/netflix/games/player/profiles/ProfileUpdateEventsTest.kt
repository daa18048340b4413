/*
 * Checks that setting a handle during sign-in reaches the profile event handlers that the game
 * registered. The handler is registered before login and collects every Profile it receives into a
 * list. After the login succeeds, the main looper is idled so that queued events are delivered.
 * The list must then hold exactly one update. @After signs out only if the test got as far as
 * fetching the UserAgent.
 */
package com.netflix.games.player.profiles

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A handle set for the signed-in profile reaches the game's profile event handlers as that profile's update. */
@RunWith(RobolectricTestRunner::class)
class ProfileUpdateEventsTest {
    /**
     * Two profiles exist, so an update for the second one, or a duplicate update, would break the
     * exact list check below.
     */
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    private lateinit var userAgent: UserAgent

    @After
    fun signOut() {
        // The isInitialized guard skips logout when the test failed before fetching the UserAgent.
        if (::userAgent.isInitialized) ServerClient.await<Status> { done -> CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) } }
    }

    @Test
    fun newHandleIsToldToTheGame() {
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val updates = mutableListOf<Profile>()
        // The handler is registered before login, so the handle update cannot be sent before
        // anyone is listening.
        NetflixGames.getInstanceInternal().profilesApi.registerEventHandler { updates += it }

        val login: UserAgent.LoginResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                // autoSetHandle = true makes login itself set the selected profile's handle. That
                // is the update the handler should see.
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = true, autoSetHandle = true)))
            }
        }
        assertTrue("${login.status}", login.status.isSucceeded())
        // Profile events reach handlers through the main looper, so the updates list is only
        // complete after idling it.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one update, for profile-1 with handle "Player_1". The list comparison also rules
        // out any update for profile-2.
        assertEquals(listOf(Profile("profile-1", "Player_1")), updates)
    }
}
