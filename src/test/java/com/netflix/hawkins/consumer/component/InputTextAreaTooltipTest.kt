/*
 * Checks the text area and the tooltip popup from the design system. The text area tests hold the
 * text in remembered state, so typed input flows out through onTextChange and back in. They read
 * the character counter and the validation message from the unmerged tree, and a disabled area is
 * expected to show neither. The tooltip tests compose a visible popup. One pauses the test clock
 * and steps it forward to see the popup dismiss after its configured duration. The other places
 * the popup above an anchor that sits at the window top.
 */
package com.netflix.hawkins.consumer.component

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.netflix.hawkins.consumer.component.input.HawkinsInputTextArea
import com.netflix.hawkins.consumer.component.input.InputValidation
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltipPopup
import com.netflix.hawkins.consumer.tokens.ColorMode
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class InputTextAreaTooltipTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun textAreaTakesInputCountsItAndShowsValidation() {
        rule.setContent {
            var text by remember { mutableStateOf("") }
            // Validation follows the current text: fewer than six characters is an error,
            // otherwise it is neutral with an empty message.
            HawkinsInputTextArea(
                label = "Message",
                text = text,
                onTextChange = { text = it },
                validation = if (text.length < 6) InputValidation.Error("Too short") else InputValidation.Neutral(""),
                maxCharacterCount = 20,
            )
        }

        rule.onNode(hasSetTextAction()).performTextInput("hello")
        rule.onNodeWithText("hello").assertExists()
        // The counter reads length over maximum, so hello shows 5 of the 20 allowed characters.
        rule.onNodeWithText("5/20", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Too short", useUnmergedTree = true).assertExists()

        // performTextInput appends, so the text becomes hello there, 11 characters, and the error
        // condition no longer holds.
        rule.onNode(hasSetTextAction()).performTextInput(" there")
        rule.onNodeWithText("Too short", useUnmergedTree = true).assertDoesNotExist()
    }

    @Test
    fun disabledTextAreaShowsNoValidationOrCounter() {
        rule.setContent {
            HawkinsInputTextArea(
                label = "Message",
                text = "hi",
                onTextChange = {},
                enabled = false,
                validation = InputValidation.Error("Too short"),
                maxCharacterCount = 20,
            )
        }

        // Even with an Error validation and 2 of 20 characters, a disabled area renders neither
        // the message nor the 2/20 counter.
        rule.onNodeWithText("Too short", useUnmergedTree = true).assertDoesNotExist()
        rule.onNodeWithText("2/20", useUnmergedTree = true).assertDoesNotExist()
    }

    @Test
    fun tooltipShowsItsContentAndHidesAfterItsDelay() {
        // With auto-advance off, time moves only when the test advances it, so the dismissal timer
        // can be stepped exactly.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            HawkinsTooltipPopup(
                visible = true,
                style = HawkinsTooltip.Style(ColorMode.Dark, dismissAfterDuration = 3.seconds),
            ) { BasicText("Tap to edit") }
        }
        // At 1 second, inside the 3-second duration, the content is shown.
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText("Tap to edit").assertExists()

        // Now 4 seconds have passed in total, beyond the 3-second dismissal, so the content is
        // gone.
        rule.mainClock.advanceTimeBy(3_000)
        rule.onNodeWithText("Tap to edit").assertDoesNotExist()
    }

    @Test
    fun topTooltipOverAnAnchorAtTheWindowTopStillShows() {
        rule.setContent {
            // The popup is the root content, so its anchor sits at the window's top and there is
            // no room above it. The popup must still appear rather than be dropped.
            HawkinsTooltipPopup(
                visible = true,
                style = HawkinsTooltip.Style(ColorMode.Dark, position = HawkinsTooltip.Placement.Top),
            ) { BasicText("Above the toolbar") }
        }
        rule.onNodeWithText("Above the toolbar").assertExists()
    }
}
