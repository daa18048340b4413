/*
 * Checks, under Robolectric, the manager that lays Compose overlays over an activity's content.
 * Overlays shown with false wait in a queue and appear one at a time, each showNext moving to the
 * next, while a show with true replaces the current overlay at once. The tests find composed nodes
 * by text, count the content view's children to see the overlay view removed once nothing is
 * queued, and use a DisposableEffect to see that removing the view ends its composition. Every
 * call to the manager goes through runOnUiThread.
 */
package com.netflix.android.widgetry.utils.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeViewOverlayManagerTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsQueuedOverlaysInTurnAndRemovesTheViewWhenDone() {
        // Names whose onDispose ran, in order; by the check after the immediate show only "second"
        // is in it.
        val disposed = mutableListOf<String>()
        lateinit var manager: ComposeViewOverlayManager
        compose.runOnUiThread {
            manager = ComposeViewOverlayManager(compose.activity)
            // Both shows pass false, so both are queued and only the first is composed until
            // showNext.
            manager.show(false, { disposed += "first" }) { BasicText("first") }
            manager.show(false, { disposed += "second" }) { BasicText("second") }
        }
        compose.onNodeWithText("first").assertExists()
        compose.onNodeWithText("second").assertDoesNotExist()

        // Moving past the first overlay does not add "first" to disposed, as the later check finds
        // only "second" there.
        compose.runOnUiThread { manager.showNext() }
        compose.onNodeWithText("second").assertExists()
        compose.onNodeWithText("first").assertDoesNotExist()

        // An immediate show replaces what is shown and tells its onDispose.
        compose.runOnUiThread { manager.show(true, { disposed += "third" }) { BasicText("third") } }
        compose.onNodeWithText("third").assertExists()
        assertEquals(listOf("second"), disposed)

        // "third" was shown at once and nothing else is queued, so this showNext leaves the
        // manager empty.
        compose.runOnUiThread { manager.showNext() }
        // Lets the removal of the overlay view settle before the content view's children are
        // counted.
        compose.waitForIdle()
        // Nothing queued: the overlay view leaves the activity's content.
        assertEquals(0, compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount)
    }

    @Test
    fun removedOverlayViewDisposesItsComposition() {
        // Set only when the composition holding the DisposableEffect is disposed, which is how the
        // test sees that composition end.
        var effectDisposed = false
        lateinit var manager: ComposeViewOverlayManager
        compose.runOnUiThread {
            manager = ComposeViewOverlayManager(compose.activity)
            manager.show(false, {}) {
                DisposableEffect(Unit) { onDispose { effectDisposed = true } }
                BasicText("only")
            }
        }
        compose.onNodeWithText("only").assertExists()

        // With a single overlay, showNext has nothing to move to, so the overlay view is removed.
        compose.runOnUiThread { manager.showNext() }
        compose.waitForIdle()
        assertTrue(effectDisposed)
    }
}
