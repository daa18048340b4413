package com.netflix.games.social.ui.agent

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.cl.Platform
import com.netflix.games.social.session.DefaultSessionTracker
import com.netflix.games.social.ui.SocialUiMode
import com.netflix.games.social.ui.d.ForegroundObserver
import com.netflix.games.social.ui.webview.SocialWebBridge
import com.netflix.games.social.ui.webview.SocialWebViewProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import com.google.gson.JsonObject
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The game features agent's social UI agent sends a friend request for the signed-in player at the server. */
@RunWith(RobolectricTestRunner::class)
class SocialUiAgentTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @Test
    fun agentSendsAFriendRequest() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .addPlayer("P2", "rival")
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        signInAtServer(locator.getService(UserAgent::class.java)!!)

        val agent = locator.getService(GameFeaturesAgent::class.java)!!.socialMetrics.agent
        val result = runBlocking { agent.addRecord("P2") }

        assertNull(result.error)
        assertEquals(setOf("P2"), gameServer.server.invitationsFrom(PLAYER))
    }

    /**
     * A friend's presence published on the local websocket server reaches the agent's real-time
     * subscription and is written to the store the social screens and the game's social API read.
     */
    @Test
    fun aPresenceEventOverTheRealTimeChannelUpdatesTheStore() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .setSdkFlag("entitlement.SOCIAL", true).addFriendship(PLAYER, "F1", "alice")
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        val user = locator.getService(UserAgent::class.java)!!
        signInAtServer(user)
        val social = locator.getService(GameFeaturesAgent::class.java)!!.socialMetrics
        val store = social.gameController(user).database
        fun friend() = runBlocking { store.getSocialPlayerEntry(PLAYER, "F1") }
        val presence = JsonObject().apply {
            addProperty("targetPlayerId", PLAYER)
            addProperty("playerId", "F1")
            addProperty("presenceState", "ONLINE")
        }

        // The agent stores the friend and subscribes once the socket is open: publish until the
        // event is applied. The process's one bridge may have used up its retries on earlier
        // tests' servers (5 opens a minute, then a backoff that ends); a profile selection, as
        // the sign-in makes, opens it again once the minute allows.
        val end = System.currentTimeMillis() + 120_000
        var nextSignIn = System.currentTimeMillis() + 10_000
        while (friend()?.presence != PresenceStatus.ONLINE && System.currentTimeMillis() < end) {
            val heard = gameServer.server.websocket().publish("ngp-player-presence", presence)
            if (heard == 0 && System.currentTimeMillis() > nextSignIn) {
                signInAtServer(user)
                nextSignIn = System.currentTimeMillis() + 10_000
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        assertEquals(PresenceStatus.ONLINE, friend()?.presence)
    }

    /** The app coming back to the foreground loads the player's friends again (the friend added meanwhile is stored). */
    @Test
    fun theAppComingToTheForegroundLoadsTheFriendsAgain() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .setSdkFlag("entitlement.SOCIAL", true).addFriendship(PLAYER, "F1", "alice")
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        val user = locator.getService(UserAgent::class.java)!!
        signInAtServer(user)
        val social = locator.getService(GameFeaturesAgent::class.java)!!.socialMetrics
        val store = social.gameController(user).database
        fun stored(id: String) = runBlocking { store.getSocialPlayerEntry(PLAYER, id) } != null
        awaitUntil { stored("F1") }
        gameServer.server.addFriendship(PLAYER, "F2", "bob")

        // The agent's foreground observer, over this test's app.
        val watch = CoroutineScope(Dispatchers.IO).launch { ForegroundObserver(social.agent).observe(this) }
        awaitUntil {
            val activity = Robolectric.buildActivity(Activity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(200)
            activity.pause().stop()
            stored("F2")
        }
        watch.cancel()
        assertTrue(stored("F2"))
    }

    /**
     * In web view mode the agent loads the social page with an auto-login token of the player's
     * profile (here on a profile change), and answers the page's request for its init config once.
     */
    @Test
    fun inWebViewModeThePageGetsATokenAndOneInitConfig() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .setSdkFlag("entitlement.SOCIAL", true)
        val app = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        val locator = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator
        signInAtServer(locator.getService(UserAgent::class.java)!!)
        val social = locator.getService(GameFeaturesAgent::class.java)!!.socialMetrics
        awaitUntil { social.agent.isSocialEnabled() }
        val startedHere = Logger.isDisabled()
        if (startedHere) Logger.start(clock)
        val webView = SocialWebViewProvider.getInstance(app)
        // The logging agent flushes the logger at any time; with no sink, the queue keeps the events this test counts.
        val agentSink = Logger.setSink(null)

        try {
            social.updateUiMode(SocialUiMode.WEBVIEW)
            awaitUntil { webView.bridgeHost != null }
            social.agent.profileChangeWebView()
            awaitUntil { shadowOf(webView).lastLoadedUrl?.contains("nftoken=") == true }
            val token = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("nftoken")!!
            assertEquals(PLAYER, gameServer.server.profileOfAutoLoginToken(token))

            fun inits() = Logger.pending().count { it.toString().contains("WebBridgeInit") }
            val before = inits()
            (shadowOf(webView).getJavascriptInterface("nfandroid") as SocialWebBridge).webBridgeReady()
            awaitUntil { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.webBridge.init(") == true }
            // Any second init would come within this.
            awaitUntil(seconds = 2) { false }
            assertEquals(before + 1, inits())
        } finally {
            // Out of web view mode, the web view is the activity's alone again.
            social.updateUiMode(SocialUiMode.NONE)
            awaitUntil { webView.bridgeHost == null }
            webView.reset(false, DefaultSessionTracker.ResetReason.NAVIGATED_HOME, false, null)
            Logger.setSink(agentSink)
            if (startedHere) Logger.start(null)
        }
    }

    /** Runs the main looper until [done] or [seconds] pass. */
    private fun awaitUntil(seconds: Long = 60, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private val clock = object : Platform {
        override fun getCurrentTimeInMs() = System.currentTimeMillis()
        override fun getLocalLogger(): Platform.LocalLogger? = null
        override fun getErrorReporter(): Platform.ErrorReporter? = null
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
