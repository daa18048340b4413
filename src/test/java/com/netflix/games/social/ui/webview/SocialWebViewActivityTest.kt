package com.netflix.games.social.ui.webview

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu's friends-list launcher starts the social web view, which opens the list once the page is ready. */
@RunWith(RobolectricTestRunner::class)
class SocialWebViewActivityTest {
    @Test
    fun friendsListOpensInTheWebViewWhenThePageIsReady() {
        appWithFreshGameAppContext()
        // The menu opens it from its own activity.
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        SocialWebViewActivity.openFriendsList(menu)
        val activity = Robolectric.buildActivity(SocialWebViewActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.social_webview)!!
        assertEquals("https://social.example/games/webview/1.10.2", shadowOf(webView).lastLoadedUrl)

        // The page reports ready through its script bridge.
        val bridge = shadowOf(webView).getJavascriptInterface("socialBridge")
        bridge.javaClass.getDeclaredMethod("ready").apply { isAccessible = true }.invoke(bridge)
        shadowOf(Looper.getMainLooper()).idle()

        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("openView(") && script.contains("friendsList"))
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
