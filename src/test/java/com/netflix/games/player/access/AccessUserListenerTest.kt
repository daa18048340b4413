/*
 * Shows that the access service reacts to the user agent on its own. After a native sign-in it
 * checks access at the server and reports PLAYER_ACCESS_OK. After logout it reports
 * SHOW_LOGIN_SCREEN along with the logout reason. awaitAccess waits on the PlayerAccess status
 * flow for the first status with the wanted outcome. Because of that, the test never calls
 * requestPlayerAccess.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.service.signInAtServer
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The access service follows the user agent: no access request from the game is needed. */
@RunWith(RobolectricTestRunner::class)
class AccessUserListenerTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    /**
     * first() suspends until a status with the given outcome is emitted. Collecting runs on an IO
     * coroutine so that await can block the test thread meanwhile.
     */
    private fun awaitAccess(access: PlayerAccess, outcome: AccessOutcome): AccessResult = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch { done(access.statuses().first { it.outcome == outcome }) }
    }

    @Test
    fun signInWithAProfileIsCheckedAtTheServerAndSignOutLeadsToTheLoginScreen() {
        // A profile with a handle needs no setup: it is ready to use once selected.
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "player#1")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        // The cast to PlayerAccess is needed for statuses(), which the test reads directly.
        val access = NetflixGames.getInstance().accessApi as PlayerAccess

        val login = signInAtServer(userAgent)

        // The selected profile is ready: the service checks access at the server on its own.
        ServerClient.await<Unit> { done ->
            CoroutineScope(Dispatchers.IO).launch { while ("NgpCheckAccess" !in gameServer.server.operations()) delay(20); done(Unit) }
        }
        // The test waits for the OK status only after the server has seen "NgpCheckAccess", which
        // ties the grant to that check.
        awaitAccess(access, AccessMetric.PLAYER_ACCESS_OK)

        // logoutUser runs on an IO coroutine, and the test blocks on its Status.
        val logout: Status = ServerClient.await { done -> CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) } }
        assertTrue(logout.isSucceeded())
        // The login-screen status must follow the logout, with no other call from the test in
        // between.
        val afterLogout = awaitAccess(access, AccessMetric.SHOW_LOGIN_SCREEN)
        // The reason is compared as UserInitiated's value, because that is what a logout started
        // through logoutUser() is expected to report.
        assertEquals(UserAgent.LogoutReason.UserInitiated.value, afterLogout.reason)
    }
}
