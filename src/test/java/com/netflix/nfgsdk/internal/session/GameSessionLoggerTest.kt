/*
 * Checks that bringing the app to the foreground with a signed-in player logs an app-state change
 * and a lifecycle event that carries a session id. The test boots the SDK, signs in through the
 * platform's UserAgent, then swaps in a Logger sink that collects events. It reads events from
 * three places at once: those the server received, those caught by the sink, and those still
 * pending in Logger. The original sink is restored at the end.
 */
package com.netflix.nfgsdk.internal.session

import android.app.Activity
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.testserver.GameServerRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameSessionLoggerTest {
    @get:Rule val gameServer = GameServerRule()

    @Test
    fun theGameComingToTheForegroundWithASignedInPlayerIsLoggedAndStartsGamePlay() {
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        // Runs the start-up work posted to the main looper before the UserAgent is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        signInAtServer(userAgent)
        assertTrue(userAgent.isCurrentProfileActivated)
        // The logging agent delivers queued events to the server: read what it has, then what this test holds back.
        val delivered = mutableListOf<JSONObject>()
        // setSink returns the sink it replaces, which is kept so it can be restored at the end.
        val agentSink = Logger.setSink { delivered += it }
        // This is a lambda, so each call reads all three sources again and sees events logged
        // since the last call.
        val events = { gameServer.server.clientEvents().map(::JSONObject) + delivered + Logger.pending() }
        val states = { events().filter { it.has("appStateType") } }
        // No Activity has been shown yet, so the latest app state is backgrounded.
        assertEquals("backgrounded", states().last().getString("appStateType"))

        // Creating and resuming an Activity brings the app to the foreground.
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val foregrounded = states().last()
        assertEquals("foregrounded", foregrounded.getString("appStateType"))
        // The foreground event also carries the state the app came from.
        assertEquals("backgrounded", foregrounded.getString("appStateType2"))
        val start = events().last { it.optString("path") == "games/lifecycleevents" }
        assertTrue(start.toString(), start.has("sessionId"))
        Logger.setSink(agentSink)
    }
}
