/*
 * Asks the SDK UI to show its share modal and builds the ShareActivity it starts. The test then
 * checks the chooser intent that the activity starts for a result.
 */
package com.netflix.mediaclient.ui.sharing

import android.app.Application
import android.content.Intent
import androidx.core.content.IntentCompat
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.internal.GameAppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK UI's share modal opens the system share sheet with the game's message and link. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    @Test
    fun shareModalOpensTheShareSheetWithTheText() {
        val app = appWithFreshGameAppContext()
        GameAppContext.getInstance(app).sdkUi
            .showShareModal(ShareModalConfig(message = " Beat my score ", url = "https://game.example/s"), 0L, "t1")

        val screen = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().windowFocusChanged(true)
        val chooser = shadowOf(screen.get()).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        val send = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        // The trimmed message and the link are joined by a newline into one text extra.
        assertEquals("Beat my score\nhttps://game.example/s", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
