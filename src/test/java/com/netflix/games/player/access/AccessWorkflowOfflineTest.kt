package com.netflix.games.player.access

import android.net.ConnectivityManager
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.connectNetwork
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The access check is the game's access workflow: once the server has granted access, a check without a connection grants it from the stored state. */
@RunWith(RobolectricTestRunner::class)
class AccessWorkflowOfflineTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    private lateinit var userAgent: UserAgent

    @After
    fun reconnectAndSignOut() {
        connectNetwork(RuntimeEnvironment.getApplication())
        if (::userAgent.isInitialized) ServerClient.await<Status> { done -> CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) } }
    }

    private fun check(): CheckAccessResult = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch { done((NetflixGames.getInstance().accessApi as AccessClientImpl).checkPlayerAccess()) }
    }

    /** Starts the SDK and signs the server's player in. */
    private fun signIn() {
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "player#1")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        signInAtServer(userAgent)
    }

    @Test
    fun grantedAccessHoldsWithoutAConnection() {
        signIn()

        val online = check()
        assertEquals(AccessMetric.PLAYER_ACCESS_OK, online.state)
        assertFalse(online.isCached)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = check()

        assertEquals(AccessMetric.PLAYER_ACCESS_OK, offline.state)
        assertTrue(offline.isCached)
    }

    /** A signed-in player whose access request finds the server gone (a network error) is checked offline, from the access the server granted before. */
    @Test
    fun accessRequestWithoutAnAnswerFallsBackToTheGrantedAccess() {
        signIn()
        assertEquals(AccessMetric.PLAYER_ACCESS_OK, check().state)

        // The device still has a connection, but the server no longer answers.
        gameServer.server.close()
        val offline = check()

        assertEquals(AccessMetric.PLAYER_ACCESS_OK, offline.state)
        assertTrue(offline.isCached)
    }
}
