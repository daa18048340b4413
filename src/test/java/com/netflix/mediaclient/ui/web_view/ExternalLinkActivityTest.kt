/*
 * Runs a coroutine that waits on NetflixActivityResultHolder for a session key while starting the
 * SDK's web screen with that key. The test checks that the flow stays suspended while the page is
 * open. It then closes the page and expects the EndUiFlow result.
 */
package com.netflix.mediaclient.ui.web_view

import androidx.activity.ComponentActivity
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A flow opens the help page in the SDK's web screen and resumes once the user closes it. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkActivityTest {
    @Test
    fun flowWaitsForThePageToClose() = runBlocking {
        // The page is started from a plain ComponentActivity, whose shadow records the intent.
        val game = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val flow = async(Dispatchers.Unconfined) {
            // A key is generated and handed to the lambda, which starts the page with it. The call
            // suspends until a result arrives for that key.
            NetflixActivityResultHolder.waitForNetflixActivityResult(NetflixActivitySessionKeyGenerator.generate("openHelp")) { key ->
                ExternalLinkActivity.startActivity(game, "https://help.example/", null, AppView.help, key)
            }
        }
        val page = Robolectric.buildActivity(ExternalLinkActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        assertEquals(AppView.help, page.get().uiScreen)
        // While the page is open, the flow has no result.
        assertFalse(flow.isCompleted)

        page.get().finish()
        page.pause().stop().destroy()
        // Finishing and destroying the page without a result resolves the flow with EndUiFlow.
        assertEquals(NetflixActivityResult.EndUiFlow, flow.await())
    }
}
