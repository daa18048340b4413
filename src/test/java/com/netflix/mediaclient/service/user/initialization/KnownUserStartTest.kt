package com.netflix.mediaclient.service.user.initialization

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user agent's start for a stored profile that MSL knows: the account's profiles come fresh from the server. */
@RunWith(RobolectricTestRunner::class)
class KnownUserStartTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @Test
    fun storedProfileKnownToMslRefreshesTheAccountsProfiles() {
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val agents = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents
        val userAgent = agents.getAgent(UserAgent::class.java)!!
        val login: UserAgent.LoginResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = true)))
            }
        }
        assertTrue("${login.status}", login.status.isSucceeded())
        gameServer.server.addProfile("profile-2")

        // As the user agent starts when the stored profile is known to MSL.
        val started: Status = ServerClient.await { done -> MslKnownUserInitializer(agents).initialize { done(it) } }

        assertTrue("$started", started.isSucceeded())
        assertEquals(listOf("profile-1", "profile-2"), userAgent.allProfiles!!.map { it!!.profileGuid })
        assertEquals("profile-1", userAgent.currentProfileGuid)
    }
}
