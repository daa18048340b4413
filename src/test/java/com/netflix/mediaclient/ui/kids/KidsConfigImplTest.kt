package com.netflix.mediaclient.ui.kids

import android.os.Looper
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A game the SDK config entitles as a kids game runs in kids mode (the sign-in flow then shows its kids welcome). */
@RunWith(RobolectricTestRunner::class)
class KidsConfigImplTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @Test
    fun kidsGameEntitlementTurnsKidsModeOn() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("entitlement.KIDS_GAME", true)
        val app = RuntimeEnvironment.getApplication()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer()
        // the config agent fetches this server's SDK config again after the sign-in
        val end = System.currentTimeMillis() + 10_000
        while (!KidsConfigImpl(app).isKidsModeEnabled() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(KidsConfigImpl(app).isKidsModeEnabled())
    }
}
