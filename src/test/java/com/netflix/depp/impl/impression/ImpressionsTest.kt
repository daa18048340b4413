/*
 * Checks the impression tracker of a lazy list: a row reports through trackImpression once enough
 * of it is shown, and only once, even after it scrolls away and back. A 240dp LazyColumn holds
 * twenty keyed 100dp rows tagged with their index, and each report adds the index to seen. The
 * test checks the first screen, scrolls to item 10 and back to 0, and counts the reports for row
 * 0. Since reports arrive asynchronously, awaitThat polls rather than trusting one idle pass.
 */
package com.netflix.depp.impl.impression

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImpressionsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun itemsMakeOneImpressionOnceHalfShown() {
        val seen = mutableListOf<Int>()
        lateinit var state: LazyListState
        compose.setContent {
            state = rememberLazyListState()
            val tracker = state.rememberImpressionTracker()
            // 240dp of 100dp rows: rows 0 and 1 whole, row 2 only 40% shown.
            LazyColumn(Modifier.height(240.dp), state) {
                // Keys are the indexes, so each row keeps its identity across scrolls.
                items(20, key = { it }) { index ->
                    Box(Modifier.fillMaxWidth().height(100.dp).trackImpression(index, tracker) { seen += index })
                }
            }
        }
        awaitThat { seen.size >= 2 }
        // One more idle pass before the check gives a wrong extra report, such as row 2, time to
        // arrive.
        compose.waitForIdle()
        assertEquals(listOf(0, 1), seen.sorted())

        // scrollToItem suspends, so it runs inside runBlocking within runOnIdle.
        compose.runOnIdle { runBlocking { state.scrollToItem(10) } }
        awaitThat { 10 in seen }
        compose.runOnIdle { runBlocking { state.scrollToItem(0) } }
        compose.waitForIdle()
        // Row 0 is on screen again yet still counted once, as it had already made its impression.
        assertEquals(1, seen.count { it == 0 })
    }

    // Impressions are checked off the main thread and delivered back to it.
    private fun awaitThat(condition: () -> Boolean) {
        // Up to 250 tries 20ms apart, about five seconds; on timeout it returns without failing
        // and the caller's assertion decides.
        repeat(250) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
