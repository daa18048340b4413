/*
 * Seeds the local game server with a login, the social flags and two blocks for PLAYER, then
 * starts the SDK and signs in before each test. The tests then drive the blocked players screen
 * through its Compose tree. Each test goes through startScreen, which lets the activity's own
 * start method build the intent and hands that captured intent to Robolectric, so the screen runs
 * with the extras the program sets. The tests wait on the UI and then check the server's block
 * set, which shrinks only when an unblock call from the screen reaches the server.
 */
package com.netflix.games.social

import com.netflix.mediaclient.service.signInAtServer
import android.app.Application
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performClick
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The blocked players screen, started as the program starts it, lists the signed-in player's blocks and unblocks one. */
@RunWith(RobolectricTestRunner::class)
class BlockedPlayersActivityTest {
    /**
     * The same PLAYER id is given to the rule and used as the key for the seeded blocks and for
     * the later blocksOf checks.
     */
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * True once any node in the composed UI has this text. It is used inside waitUntil so that
     * rows loading from the server are polled instead of asserted once.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private lateinit var app: Application

    @Before
    fun signIn() {
        // Everything the screen reads is seeded here, before the SDK starts and signs in.
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("social.friends", true).setSdkFlag("social.blocking", true)
            .addBlock(PLAYER, "B1", "mallory").addBlock(PLAYER, "B2", "eve")
        app = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)
    }

    private fun startScreen() {
        BlockedPlayersActivity.start(app, newTask = true)
        // start only queues the intent on the shadow application. setup() then runs the activity
        // through its lifecycle, so its Compose content attaches to the compose rule.
        Robolectric.buildActivity(BlockedPlayersActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun blockedPlayersAreListedAndOneIsUnblocked() {
        startScreen()

        // Both rows must appear, with a 20-second limit, before a click is tried, because the list
        // loads asynchronously.
        compose.waitUntil(20_000) { shown("mallory") && shown("eve") }
        // The unblock button of mallory's row (BlockedPlayerRow).
        compose.onNode(hasText("Unblock") and hasAnyAncestor(hasText("mallory"))).performClick()
        // Waiting for mallory's row to disappear orders the server check after the unblock has
        // completed; checking right after the click could still see both blocks.
        compose.waitUntil(20_000) { !shown("mallory") }
        // Only B2 must remain, so the click unblocked mallory and not eve.
        assertEquals(setOf("B2"), gameServer.server.blocksOf(PLAYER))
        assertTrue(shown("eve"))
    }

    @Test
    fun aBlockedPlayerOpenedFromTheListIsUnblockedOnThePlayerActionsSheet() {
        startScreen()

        compose.waitUntil(20_000) { shown("mallory") }
        // Tapping the row opens the player on the player actions (relationship) sheet.
        compose.onNode(hasText("mallory")).performClick()
        // Requiring the sheet's test tag as an ancestor keeps this matcher off the Unblock buttons
        // in the list rows behind the sheet.
        val sheetUnblock = hasText("Unblock") and hasAnyAncestor(hasTestTag("test_tag_manage_relationship_bottom_sheet"))
        compose.waitUntil(20_000) { compose.onAllNodes(sheetUnblock).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(sheetUnblock).performClick()
        // Success is polled on the server, where only B2 may remain once the sheet's unblock has
        // reached it.
        compose.waitUntil(20_000) { gameServer.server.blocksOf(PLAYER) == setOf("B2") }
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
