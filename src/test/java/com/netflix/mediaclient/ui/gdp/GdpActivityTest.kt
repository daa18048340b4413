/*
 * Signs in against a local test game server that lists one game, then opens that game's detail
 * page through the deep-link helper. The test waits for Compose to draw the server's texts. The
 * shared openDetailPage helper does all setup and leaves the page running. The second test repeats
 * it with the landscape resource qualifier and looks for the "More info" text.
 */
package com.netflix.mediaclient.ui.gdp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.mediaclient.ui.thirdpartylicense.ThirdPartyLicenseActivity
import com.netflix.mediaclient.util.DeeplinkLaunchUtils
import com.netflix.testserver.GameServerRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A game's detail page, opened the way the discovery screens open it, shows the game the server describes. */
@RunWith(RobolectricTestRunner::class)
class GdpActivityTest {
    /**
     * The server rule serves a single profile, "profile-1".
     */
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun detailPageShowsTheGameFromTheServer() {
        openDetailPage()
        // The first text gets 20 s because it needs the server fetch. Once it shows, the page is
        // drawn, so the next text gets 5 s.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Racer")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("By Studio")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** On a landscape screen the page opens with the landscape billboard, which carries play and "More info". */
    @Test
    @Config(qualifiers = "+land")
    fun landscapePageShowsTheLandscapeBillboard() {
        // The "+land" qualifier switches the test's device configuration to landscape before the
        // activity is built.
        openDetailPage()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Racer")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("More info")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openDetailPage() {
        // The game's id 7 must match the id passed to openGdpActivity below. Its studio "Studio"
        // is what the first test expects to read as "By Studio".
        gameServer.server.addLogin("player@example.com", "secret").addGame(7, "Racer", "Studio", "com.example.racer")
        val app = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        // Sign-in goes through the platform's UserAgent service, so the page loads as a signed-in
        // member.
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        // The page is opened from a set-up SDK activity, whose shadow records the intent it
        // starts.
        val opener = Robolectric.buildActivity(ThirdPartyLicenseActivity::class.java).setup().get()
        // The last argument is a lambda that returns an empty JSON object.
        DeeplinkLaunchUtils.openGdpActivity(opener, 7, "metadata-1") { JSONObject() }
        val started = shadowOf(opener).nextStartedActivity
        assertEquals(GdpActivity::class.java.name, started.component!!.className)
        // The setup call drives the page through create, start and resume; the tests then wait on
        // Compose for its content.
        Robolectric.buildActivity(GdpActivity::class.java, started).setup()
    }
}
