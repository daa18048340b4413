/*
 * Signs a player in against the local game server, seeds one other player, P2 with handle rival,
 * and opens the find-friends screen through its own start method. The test first waits for rival
 * to be listed, then types the handle into the search field and presses search. Success is not
 * read from the UI. The search should start the player card activity, so the test watches the
 * shadow application's started activities and checks that intent's target class and extras.
 */
package com.netflix.games.social

import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

/**
 * The find-friends screen, started as the friends list starts it: it lists the server's suggested
 * players, and a search by handle at the server opens the found player's card.
 */
@RunWith(RobolectricTestRunner::class)
class FindFriendsActivityTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun searchByHandleOpensTheFoundPlayersCard() {
        // P2 is the only player seeded besides the signed-in one, so rival is the one name the
        // screen can list or find.
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .addPlayer("P2", "rival")
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        FindFriendsActivity.start(app, createsNewTask = true)
        // The intent queued by start is taken off the shadow application and built into a running
        // activity. This leaves the queue empty for the card's intent.
        Robolectric.buildActivity(FindFriendsActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // Seeing rival listed shows the screen has loaded before the search field is used.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("rival")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("test_tag_find_friends_handle").performTextInput("rival")
        compose.onNodeWithTag("test_tag_find_friends_search").performClick()
        // Idling the main looper on each poll lets work posted after the search runs, including
        // the card's start. peek leaves the intent in the queue for the next line to take.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).peekNextStartedActivity() != null }
        val card = shadowOf(app).nextStartedActivity
        assertEquals(InGameSocialActivity::class.java.name, card.component!!.className)
        // The card receives the player's id, not the handle, so P2 shows the handle was resolved
        // to the seeded player.
        assertEquals("P2", card.getStringExtra("InGameSocialActivity.SOCIAL_PLAYER_ID"))
        assertEquals("SOCIAL_PLAYER", card.getStringExtra("InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"))
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
