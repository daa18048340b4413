/*
 * Signs in against the local game server with the social.friends flag on, opens the friends list
 * through FriendsListActivity.launch, and checks where its add-friends button leads. Robolectric
 * only records started activities, so each launch is read back from the shadow application's
 * queue. The first entry is built into the running screen. The second is the one the button
 * starts, and it must name FindFriendsActivity.
 */
package com.netflix.games.social

import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friends list activity, started as the social util starts it: its add-friends button opens the social home (find friends). */
@RunWith(RobolectricTestRunner::class)
class FriendsListActivityTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addFriendsOpensTheSocialHome() {
        // No friends are seeded, so the list opens empty and only the add-friends button is
        // exercised.
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        FriendsListActivity.launch(app, newTask = true)
        // Taking the first queued intent here means the queue holds only what the button starts
        // later.
        Robolectric.buildActivity(FriendsListActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // The button exists only after composition, so its tag is polled before it is clicked.
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("test_tag_add_friends_button")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("test_tag_add_friends_button").performClick()
        // The click's work may be posted to the main looper, so the looper is idled on each poll
        // until an intent is queued.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(FindFriendsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
