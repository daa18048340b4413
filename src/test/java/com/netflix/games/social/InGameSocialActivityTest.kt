/*
 * Seeds P2 as rival, signs in, and opens P2's player card through InGameSocialActivity.start with
 * the SOCIAL_PLAYER workflow. The test waits for the name and the send label, presses the invite
 * button, and waits for the Request sent label. It then checks that the server holds an invitation
 * from PLAYER to P2. The built activity instance is kept so the last step can send the finish
 * broadcast from it and check that this same activity starts finishing.
 */
package com.netflix.games.social

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.netflix.cl.model.AppView
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-game player card, started as the social util starts it, shows the player and sends a
 * friend request; leaving the social flow then finishes it.
 */
@RunWith(RobolectricTestRunner::class)
class InGameSocialActivityTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * True while any node shows exactly this text, so it can be polled inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun playerCardSendsAFriendRequest() {
        gameServer.server.addLogin("player@example.com", "secret").setSdkFlag("social.friends", true)
            .addPlayer("P2", "rival")
        val app: Application = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer(NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!)

        InGameSocialActivity.start(app, "P2", AppView.gameSocialInGamePlayerCard, InGameSocialActivity.WorkflowType.SOCIAL_PLAYER, true)
        // get() returns the live activity, which is needed later to send the broadcast and read
        // isFinishing.
        val activity = Robolectric.buildActivity(InGameSocialActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The card is ready only when both the server's player name and the invite action are
        // shown.
        compose.waitUntil(20_000) { shown("rival") && shown("Send friend request") }
        compose.onNodeWithTag("test_tag_player_card_invite").performClick()
        // Waiting for the confirmation label orders the server check after the request has
        // completed.
        compose.waitUntil(20_000) { shown("Request sent") }
        // Exactly one invitation, to P2, must exist.
        assertEquals(setOf("P2"), gameServer.server.invitationsFrom(PLAYER))

        // Leaving the social flow asks every SDK screen to finish.
        activity.sendFinishNetflixActivitiesBroadcast()
        // The broadcast reaches receivers through the main looper, so it is idled before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
