/*
 * Signs in against a local server seeded with two profiles, makes one switch while online, then
 * drops the active network's internet access and switches again. The online switch sets a baseline
 * count of ProfileSwitch operations, and the offline switch must succeed without raising it. Each
 * selection is a suspend call run on an IO coroutine, and ServerClient.await blocks the test until
 * the coroutine hands back its result.
 */
package com.netflix.mediaclient.service.user

import android.net.ConnectivityManager
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** With no connection, a profile switch goes to a profile known from before with its stored gamer token, asking no server. */
@RunWith(RobolectricTestRunner::class)
class ProfileSwitchOfflineTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    private fun select(userAgent: UserAgent, profileGuid: String): UserAgent.SelectProfileResult = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch { done(userAgent.selectProfile(profileGuid, null)) }
    }

    @Test
    fun switchesToAKnownProfileWithoutTheServer() {
        gameServer.server.addLogin("player@example.com", "secret")
        val app = RuntimeEnvironment.getApplication()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        signInAtServer(userAgent)
        // This switch goes to the server, so profile-1 and profile-2 have both been seen before
        // the network drops.
        assertTrue(select(userAgent, "profile-2").status.isSucceeded())
        // The count is taken after the online switch, so the last assertion covers only switches
        // made without a connection.
        val serverSwitches = gameServer.server.operations().count { it == "ProfileSwitch" }

        // The active network loses its internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities carry no internet capability, so the active network looks offline
        // while it stays active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        val offline = select(userAgent, "profile-1")
        assertTrue("${offline.status}", offline.status.isSucceeded())
        assertEquals("profile-1", userAgent.currentProfileGuid)
        // An unchanged count shows the offline switch sent no ProfileSwitch to the server.
        assertEquals(serverSwitches, gameServer.server.operations().count { it == "ProfileSwitch" })
    }
}
