/*
 * Runs the whole stack against a local game server. The rule seeds the server with a player who
 * has a friend. The SDK is then booted and signed in, and the social activity is launched on the
 * player-card workflow for that friend. The test waits for the card's name node and checks that it
 * shows the friend's handle. The server is seeded before the SDK boots, so that sign-in and the
 * card's load find the login and the friendship already present.
 */
package com.netflix.games.social.ui.components.playercard

import android.app.Application
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import com.netflix.cl.model.AppView
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.InGameSocialActivity
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-game card of a friend, loaded from the local server, is the player card with the friend's handle. */
@RunWith(RobolectricTestRunner::class)
class PlayerCardTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    /**
     * An empty compose rule sets no content of its own; it finds the composition that the launched
     * activity hosts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun cardShowsTheFriendsHandle() {
        // P3, with handle ally, is the friend whose card is opened later.
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .addFriendship(PLAYER, "P3", "ally")
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        // Both lookups are force-unwrapped, so the test fails at once if the platform or its user
        // agent is absent.
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        InGameSocialActivity.start(app, "P3", AppView.gameSocialInGamePlayerCard, InGameSocialActivity.WorkflowType.SOCIAL_PLAYER, true)
        // Robolectric records activity starts instead of performing them. The recorded intent is
        // taken and built through setup, so the activity is created with the card's arguments.
        Robolectric.buildActivity(InGameSocialActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // The card loads asynchronously, so the test polls the unmerged tree for the name node for
        // up to 20 seconds before asserting on it.
        compose.waitUntil(20_000) {
            compose.onAllNodesWithTag("test_tag_social_player_card_name", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithTag("test_tag_social_player_card_name", useUnmergedTree = true).assertTextEquals("ally")
    }

    private companion object {
        /**
         * The signed-in player's id, which both the server rule and the seeded friendship use.
         */
        const val PLAYER = "profile-1"
    }
}
