/*
 * Tests the block confirmation sheet in two ways. The first test runs the full stack: a local
 * server with both social flags on, the SDK signed in, and the social activity launched on the
 * block workflow for P4. A press of the primary action must then appear in the server's block
 * list. The second test composes two sheets directly in a bare activity, each with a loaded player
 * and a callback that records events. It checks that pressing the first sheet's button sends a
 * single block event for that sheet's own player.
 */
package com.netflix.games.social.ui.components.sheets.block

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.netflix.cl.model.AppView
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.PlayerAction
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import kotlinx.collections.immutable.persistentMapOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game's block confirmation (its sheet) blocks the player at the local server. */
@RunWith(RobolectricTestRunner::class)
class BlockConfirmationSheetTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun blockReachesTheServer() {
        // Both SDK flags are turned on for this login, and P4 is a plain player with no friendship
        // to the signed-in one.
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("social.friends", true).setSdkFlag("social.blocking", true)
            .addPlayer("P4", "troll")
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        InGameSocialActivity.start(app, "P4", AppView.gameSocialInGamePlayerCard, InGameSocialActivity.WorkflowType.BLOCK_CONFIRMATION, true)
        Robolectric.buildActivity(InGameSocialActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        compose.waitUntil(20_000) {
            compose.onAllNodes(hasTestTag("test_tag_block_confirmation_bottom_sheet")).fetchSemanticsNodes().isNotEmpty()
        }
        // The primary action of the sheet is the block button pressed here.
        compose.onNodeWithTag("test_tag_action_sheet_primary", useUnmergedTree = true).performClick()
        // The block reaches the server asynchronously, so the test polls until the set of players
        // that PLAYER has blocked is exactly P4.
        compose.waitUntil(20_000) { gameServer.server.blocksOf(PLAYER) == setOf("P4") }
        assertEquals(setOf("P4"), gameServer.server.blocksOf(PLAYER))
    }

    @Test
    fun eachOfTwoSheetsSendsItsOwnPlayersAction() {
        // Records every UiEvent the sheets emit, in order.
        val sent = mutableListOf<UiEvent>()
        // A bare ComponentActivity hosts the sheets directly, so this test does no SDK boot or
        // sign-in.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                // P4 has no relationship and P5 is already blocked, so the two sheets differ in
                // relationship as well as in id.
                for ((id, relationship) in listOf("P4" to SocialRelationship.NONE, "P5" to SocialRelationship.BLOCKED)) {
                    // The second argument records emitted events into sent. The other callbacks do
                    // nothing, and the action map is empty.
                    BlockConfirmationSheet(
                        AppView.gameSocialInGamePlayerCard to UiState.Success(SocialPlayer(id, socialRelationship = relationship)),
                        { sent += it }, {}, persistentMapOf<SocialAction, PlayerAction<Unit>>(), { _, _ -> },
                    )
                }
            }
        }
        // Index 0 is the first sheet in the column, P4's, since both sheets tag their primary
        // button the same way.
        compose.onAllNodesWithTag("test_tag_action_sheet_primary", useUnmergedTree = true)[0].performClick()
        compose.waitUntil(20_000) { sent.isNotEmpty() }
        // Exactly one event, blocking P4, so a click on one sheet must not also emit for P5's
        // sheet.
        assertEquals(listOf<UiEvent>(SocialEvent.BlockPlayer("P4")), sent)
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
