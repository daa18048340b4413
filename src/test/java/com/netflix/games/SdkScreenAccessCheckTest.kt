/*
 * Tests that an SDK screen's access retry asks an access service and closes only when access is
 * granted. retryWith builds the access chain from three parts: a fake PlayerAccessService that
 * answers every check with one AccessMetric, an AuthorizationCodeFetcher over a GraphQL proxy that
 * throws if called, and a reporter that drops reports. It installs that chain on NetflixGames and
 * marks the SDK initialized. It then starts RetryScreen, calls doCheckAuth through retry and polls
 * the main looper until the screen finishes or a deadline passes. restoreSdk puts back the access
 * API and the initialized flag captured when the test instance was built.
 */
package com.netflix.games

import android.app.Activity
import android.os.Looper
import com.netflix.cl.model.AppView
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessController
import com.netflix.games.player.access.AccessMetric
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.access.PlayerAccessReporter
import com.netflix.games.player.access.PlayerAccessService
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.games.logging.LogSettings
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.internal.authorization.AuthorizationCodeFetcher
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An SDK screen's retry re-checks player access through the access API: it closes once the player has access. */
@RunWith(RobolectricTestRunner::class)
class SdkScreenAccessCheckTest {
    /**
     * A bare SdkBaseActivity whose retry exposes doCheckAuth to the test; the two overrides supply
     * the result and the view that the base class requires.
     */
    class RetryScreen : SdkBaseActivity() {
        override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow
        override val uiScreen: AppView get() = AppView.errorDialog
        fun retry() = doCheckAuth()
    }

    /** The access service answering every check with [state]. */
    private class AccessService(val state: AccessMetric) : PlayerAccessService {
        /**
         * Counts the checks made; retryWith reads it to open its settle window.
         */
        var checks = 0
        /**
         * Every check answers with the fixed state and an OK status, and checks is incremented
         * after the result is built.
         */
        override suspend fun checkPlayerAccess() = CheckAccessResult(state, CommonStatus.OK).also { checks++ }
        override suspend fun requestUserData(): NetflixResult<String> = TODO()
        override suspend fun getCurrentPlayerAccess(showUi: Boolean): NetflixResult<PlayerAccessInfo> = TODO()
        override fun getPlayerTransferInfo(): NetflixResult<PlayerTransferInfo> = TODO()
        override fun attach(eventHandler: EventHandler) = TODO()
        override fun detach(eventHandler: EventHandler) = TODO()
        override fun observeCheckAccessResult(): Flow<CheckAccessResult> = TODO()
        override fun showNetflixAccessButton(activity: Activity, location: Location): NetflixResult<Unit> = TODO()
        override fun hideNetflixAccessButton(activity: Activity): NetflixResult<Unit> = TODO()
        override fun showUpgradeMembership() = TODO()
        override suspend fun reset() = TODO()
        override suspend fun showParentalGate(): NetflixResult<ParentalGateResult> = TODO()
    }

    private val games = NetflixGames.getInstanceInternal()
    /**
     * Captured at construction, before a test changes them, so that restoreSdk can put them back.
     */
    private val wasInitialized = games.isInitialized
    private val previousAccessApi = games.accessApi

    @After
    fun restoreSdk() {
        games.setAccessApi(previousAccessApi)
        games.setInitialized(wasInitialized)
    }

    private fun retryWith(state: AccessMetric): Pair<RetryScreen, AccessService> {
        val service = AccessService(state)
        // A dynamic proxy whose every method throws, so the fetcher can be built without a working
        // GraphQL client.
        val noGraphQL = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GraphQLClient::class.java)) { _, _, _ -> error("unused") } as GraphQLClient
        val reporter = object : PlayerAccessReporter { override fun report(errorCode: Int, detail: String?) = Unit }
        // The initialized flag and the fake access chain are both set before the screen is built,
        // so the retry sees them.
        games.setInitialized(true)
        games.setAccessApi(AccessClientImpl(AccessController(service, AuthorizationCodeFetcher(noGraphQL, reporter)), LogSettings()))
        val screen = Robolectric.buildActivity(RetryScreen::class.java).setup().get()
        screen.retry()
        // The check runs on an IO thread and closes the screen on the main one.
        val until = System.currentTimeMillis() + 5_000
        // settled stays at Long.MAX_VALUE until the first check is seen, and then allows 500 ms
        // more for the close to arrive. For example, a check seen at time t ends the loop by t +
        // 500 ms, or at the 5 000 ms deadline if that comes first, so a screen that should stay
        // open does not hold the test for the full 5 s.
        var settled = Long.MAX_VALUE
        while (!screen.isFinishing && System.currentTimeMillis() < minOf(until, settled)) {
            if (service.checks > 0 && settled == Long.MAX_VALUE) settled = System.currentTimeMillis() + 500
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return screen to service
    }

    @Test
    fun screenClosesOnceThePlayerHasAccess() {
        val (screen, service) = retryWith(AccessMetric.PLAYER_ACCESS_OK)
        // Exactly one check: success must not trigger a further check.
        assertEquals(1, service.checks)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun screenStaysWhileThePlayerMustSignIn() {
        val (screen, service) = retryWith(AccessMetric.SHOW_LOGIN_SCREEN)
        assertEquals(1, service.checks)
        // A login-screen answer leaves the screen open once the settle window has passed.
        assertFalse(screen.isFinishing)
    }
}
