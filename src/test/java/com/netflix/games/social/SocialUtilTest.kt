/*
 * Opens SocialUtil.showPlayerCard from a Robolectric activity standing for the game. The test then
 * reads the intent the shadow activity captured and checks that it targets InGameSocialActivity
 * with the player workflow type.
 */
package com.netflix.games.social

import android.app.Activity
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Without the web view experience, the game's player card request opens the native player card. */
@RunWith(RobolectricTestRunner::class)
class SocialUtilTest {
    @Test
    fun playerCardOpensTheNativeCardOutsideTheWebViewExperience() {
        appWithFreshGameAppContext()
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        SocialUtil.showPlayerCard(game, "P2", true)
        // Robolectric captures started intents instead of launching them, so this reads the
        // request without creating InGameSocialActivity.
        val started = shadowOf(game).nextStartedActivity
        assertEquals(InGameSocialActivity::class.java.name, started.component?.className)
        assertEquals("SOCIAL_PLAYER", started.getStringExtra("InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"))
    }
}
