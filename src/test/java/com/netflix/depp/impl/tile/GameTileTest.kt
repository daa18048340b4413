/*
 * Checks GameTile on its own with plain arguments: with a sub-game the label reads title, colon
 * and sub-game beside the genre and clicks reach its lambda, and without one the bare title shows.
 */
package com.netflix.depp.impl.tile

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTileTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tileShowsTitleWithSubGameAndGenreAndTakesClicks() {
        var clicks = 0
        compose.setContent {
            GameTile("Game", "Chapter 2", null, "Puzzle", { clicks++ })
        }
        compose.onNodeWithText("Puzzle").assertIsDisplayed()
        // The label joins title and sub-game with ": "; one click calls the lambda exactly once.
        compose.onNodeWithText("Game: Chapter 2").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun tileWithoutSubGameShowsPlainTitle() {
        // With sub-game and genre both null, only the title is left to show.
        compose.setContent { GameTile("Game", null, null, null, {}) }
        compose.onNodeWithText("Game").assertIsDisplayed()
    }
}
