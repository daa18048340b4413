/*
 * Runs the SDK UI's game-limit flow as a coroutine and builds the error screen it starts. The test
 * checks the screen's title, sign-out button and message. It then closes the screen, waits for the
 * flow to return, and reads the error code the screen stored for the app.
 */
package com.netflix.mediaclient.ui.errors

import android.app.Application
import android.widget.Button
import android.widget.TextView
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK UI shows its error screen for a status and resumes the flow once the screen closes. */
@RunWith(RobolectricTestRunner::class)
class SdkErrorActivityTest {
    @Test
    fun gameLimitStatusShowsTheTooManyDevicesScreen() = runBlocking {
        val app = appWithFreshGameAppContext()
        // The Unconfined dispatcher runs the flow on this thread up to its first suspension. So
        // the error screen's intent is already queued when the next line reads it.
        val flow = async(Dispatchers.Unconfined) {
            GameAppContext.getInstance(app).sdkUi
                .completeOnGameLimitExceededFlow(NetflixStatus(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED))
        }
        val screen = Robolectric.buildActivity(SdkErrorActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val view = screen.get().findViewById<TextView>(R.id.title)!!
        assertEquals(app.getString(R.string.error_tokens_exceeded_title), view.text.toString())
        val signOut = screen.get().findViewById<Button>(R.id.secondary_button)!!
        assertEquals(app.getString(R.string.error_log_out), signOut.text.toString())
        // Only the substring "-543" is required in the message text, not the whole message.
        assertTrue(screen.get().findViewById<TextView>(R.id.message)!!.text.contains("-543"))

        // The screen is finished and taken through pause, stop and destroy before the flow is
        // awaited.
        screen.get().finish()
        screen.pause().stop().destroy()
        flow.await()
        // After the flow ends, the status code's value can be read back as the app's last error
        // code.
        assertEquals(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED.value, SdkErrorActivity.getLastErrorCodeValue(app))
    }
}
