package com.netflix.games.social

import com.netflix.mediaclient.service.signInAtServer
import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The online visibility screen, started as the program starts it: no request reads the setting
 * from the social data yet, so the screen shows the error dialog, and closing it leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineVisibilityActivityTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun refusedSettingReadShowsTheErrorAndClosingItLeavesTheScreen() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)

        OnlineVisibilityActivity.start(app, createsNewTask = true)
        val activity = Robolectric.buildActivity(OnlineVisibilityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Online status")).fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithTag("test_tag_error_dialog_ok").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
    }
}
