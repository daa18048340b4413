package com.netflix.games.social.ui.webview

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.netflix.cl.Logger
import com.netflix.cl.Platform
import com.netflix.games.social.session.DefaultSessionTracker
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The menu's friends-list launcher starts the social web view, which opens the list once the page has taken its init config and is ready. */
@RunWith(RobolectricTestRunner::class)
class SocialWebViewActivityTest {
    private var startedHere = false
    private var previousSink: ((List<JSONObject>) -> Unit)? = null

    @Before
    fun setUp() {
        // The process's one web view starts with no page, as the activity's reset leaves it.
        SocialWebViewProvider.getInstance(appWithFreshGameAppContext())
            .reset(false, DefaultSessionTracker.ResetReason.NAVIGATED_HOME, false, null)
        // Client logging runs once the platform starts it; without one, this test starts it.
        startedHere = Logger.isDisabled()
        if (startedHere) Logger.start(clock)
        // An earlier test's logging agent flushes the logger at any time; with no sink, the queue keeps this test's events.
        previousSink = Logger.setSink(null)
    }

    @After
    fun tearDown() {
        SocialWebViewProvider.getInstance(RuntimeEnvironment.getApplication())
            .reset(false, DefaultSessionTracker.ResetReason.NAVIGATED_HOME, false, null)
        Logger.setSink(previousSink)
        if (startedHere) Logger.start(null)
    }

    @Test
    fun friendsListOpensInTheWebViewWhenThePageIsReady() {
        // The menu opens it from its own activity.
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        SocialWebViewActivity.openFriendsList(menu)
        val activity = Robolectric.buildActivity(SocialWebViewActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.social_webview)!!
        assertEquals("https://social.example/games/webview/1.10.2", shadowOf(webView).lastLoadedUrl)

        // The page's script side asks for its init config, then reports ready, through the bridge.
        val bridge = shadowOf(webView).getJavascriptInterface("nfandroid") as SocialWebBridge
        bridge.webBridgeReady()
        shadowOf(Looper.getMainLooper()).idle()
        val init = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(init, init.startsWith("window.webBridge.init(") && init.contains("capabilities"))
        // The screen's presentation session, the bridge's calls and the init config reach the web view's client logging.
        val logged = Logger.pending().map { it.toString() }
        assertTrue(logged.any { it.contains("WebViewPresentation") })
        assertTrue(logged.any { it.contains("WebBridgeInit") })
        assertTrue(logged.any { it.contains("BridgeMessageReceived") && it.contains("webBridgeReady") })
        bridge.webReady()
        shadowOf(Looper.getMainLooper()).idle()

        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("window.webBridge.social.openView(") && script.contains("friendsList"))
        assertEquals(View.VISIBLE, webView.visibility)

        // The page's close request finishes the screen.
        bridge.closeWebView()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    private val clock = object : Platform {
        override fun getCurrentTimeInMs() = System.currentTimeMillis()
        override fun getLocalLogger(): Platform.LocalLogger? = null
        override fun getErrorReporter(): Platform.ErrorReporter? = null
    }
}
