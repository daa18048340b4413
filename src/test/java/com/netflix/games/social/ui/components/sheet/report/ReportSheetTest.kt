/*
 * Drives the report-confirmation workflow end to end. The local server holds a login and a player
 * P5 with no friendship. The SDK is booted and signed in, and the social activity is launched on
 * that workflow for P5. Once the primary button appears, the test checks that it stays disabled
 * until an option is picked and details are typed. It then presses the secondary button and
 * expects the activity to be finishing.
 */
package com.netflix.games.social.ui.components.sheet.report

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.netflix.cl.model.AppView
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.InGameSocialActivity
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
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
 * The game's report confirmation (the report sheet): Report waits for an option and
 * details, and cancelling ends the confirmation flow.
 */
@RunWith(RobolectricTestRunner::class)
class ReportSheetTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun reportNeedsAnOptionAndDetailsAndCancelEndsTheFlow() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .addPlayer("P5", "griefer")
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        InGameSocialActivity.start(app, "P5", AppView.gameSocialInGamePlayerCard, InGameSocialActivity.WorkflowType.REPORT_CONFIRMATION, true)
        // The activity instance is kept here because the final assertion reads its isFinishing
        // flag.
        val activity = Robolectric.buildActivity(InGameSocialActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        compose.waitUntil(20_000) {
            compose.onAllNodes(hasTestTag(PRIMARY), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // With no option chosen and no text entered, the primary button starts disabled.
        compose.onNodeWithTag(PRIMARY, useUnmergedTree = true).assertIsNotEnabled()
        compose.onNodeWithTag("test_tag_report_confirmation_bottom_sheet_option1", useUnmergedTree = true).performClick()
        // The node with a set-text action is used as the details field. onNode fails if more than
        // one node matches, so this relies on the sheet having one text field.
        compose.onNode(hasSetTextAction()).performTextInput("spam in chat")
        // Lets recomposition run, so the button's enabled state reflects both the chosen option
        // and the typed text.
        compose.waitForIdle()
        compose.onNodeWithTag(PRIMARY, useUnmergedTree = true).assertIsEnabled()

        compose.onNodeWithTag("test_tag_socials_bottom_sheet_secondary", useUnmergedTree = true).performClick()
        compose.waitForIdle()
        // Idling the main looper runs any work posted there, so a finish posted to it has happened
        // before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val PLAYER = "profile-1"
        /**
         * Tag of the sheet's primary button, used by the wait and by both enabled checks.
         */
        const val PRIMARY = "test_tag_socials_bottom_sheet_primary"
    }
}
