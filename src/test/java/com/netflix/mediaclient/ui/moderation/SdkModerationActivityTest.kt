/*
 * Runs the SDK UI's moderation flow with a ban message and builds the screen it starts. The test
 * then checks that the ban title and explanation are displayed.
 */
package com.netflix.mediaclient.ui.moderation

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A banned player is shown the ban screen when the SDK UI gets a ban moderation message. */
@RunWith(RobolectricTestRunner::class)
class SdkModerationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun banMessageShowsTheBanScreen() = runBlocking {
        val app = appWithFreshGameAppContext()
        // The Unconfined dispatcher starts the moderation screen before the next line reads the
        // started intent.
        val flow = launch(Dispatchers.Unconfined) {
            GameAppContext.getInstance(app).sdkUi.completeModerationActivity(ModerationMessage.Ban())
        }
        Robolectric.buildActivity(SdkModerationActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // Both strings come from the app's resources, so the assertions follow whatever text the
        // resources hold.
        compose.onNodeWithText(app.getString(R.string.moderation_ban_title)).assertIsDisplayed()
        compose.onNodeWithText(app.getString(R.string.moderation_ban_explanation)).assertIsDisplayed()
        // The screen is never closed, so the flow is cancelled; otherwise runBlocking would wait
        // for this child job.
        flow.cancel()
    }
}
