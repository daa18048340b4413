/*
 * Signs in with no game-presence setting stored, opens the online visibility screen through its
 * start method, and checks the chosen option at three layers. The UI must first show Only you as
 * selected. After Friends is tapped, the test polls the server until GAME_PRESENCE reads FRIENDS
 * and waits for the UI to mark Friends as selected. It then asks the social repository directly,
 * so that the value read back must map to ONLY_FRIENDS.
 */
package com.netflix.games.social

import com.netflix.mediaclient.service.signInAtServer
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.ui.di.SocialModule
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The online visibility screen, started as the program starts it: for a player who never chose a
 * game-presence setting it shows the server's default (Only you), and a change reaches the server and reads back.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineVisibilityActivityTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun screenShowsTheDefaultSettingAndAChangeReachesTheServer() {
        // No privacy setting is seeded, so the first selection shown is whatever default the
        // server reports.
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        OnlineVisibilityActivity.start(app, createsNewTask = true)
        Robolectric.buildActivity(OnlineVisibilityActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // The default is checked through the selected state, not just the text, because every
        // option label is always on screen.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Only you") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Friends").performClick()
        // The same choice carries three names: Friends in the UI, FRIENDS on the server and
        // ONLY_FRIENDS in the repository.
        compose.waitUntil(20_000) { gameServer.server.privacySetting("profile-1", "GAME_PRESENCE") == "FRIENDS" }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Friends") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        // fetchOnlineVisibility is a suspend call, so runBlocking waits for its result on the test
        // thread.
        assertEquals(OnlineVisibilitySetting.ONLY_FRIENDS, runBlocking { SocialModule.provideSocialRepo().fetchOnlineVisibility() }.data)
    }
}
