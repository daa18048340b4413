/*
 * Exercises design-system input components together on a small composed screen, and on a bare PIN
 * field. PinScreen keeps the PIN, the consent box and a submit count in remembered state, and
 * derives the PIN validation from the entered text. Submit is enabled only when consent is given
 * and the validation succeeds. A status text exposes the digit count and the submit count for the
 * assertions. The tests type into the field, toggle consent and press Submit, then read the status
 * and the validation message. The last test drives the field from state that the test itself owns.
 */
package com.netflix.hawkins.consumer.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.checkbox.CheckboxLabel
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckbox
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCode
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HawkinsScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /** A parental-gate-like screen: a PIN checked against [expected], a consent box and a submit button. */
    @Composable
    private fun PinScreen(expected: String) {
        var pin by remember { mutableStateOf("") }
        var consent by remember { mutableStateOf(false) }
        var submitted by remember { mutableStateOf(0) }
        // Validation is recomputed on each recomposition. For expected 2468, a shorter entry shows
        // nothing, 2468 succeeds, and any other entry of four or more characters is an error.
        val validation = when {
            pin.length < expected.length -> HawkinsInputPinCodeValidation.None
            pin == expected -> HawkinsInputPinCodeValidation.Success("PIN accepted")
            else -> HawkinsInputPinCodeValidation.Error("Wrong PIN")
        }
        Column {
            // The status reports pin.length, which counts what the field passed to onChangeText,
            // so any filtering by the field shows up here.
            HawkinsText(text = "Entered ${pin.length} digits, submitted $submitted", modifier = Modifier.testTag("status"))
            HawkinsInputPinCode(onChangeText = { pin = it }, text = pin, validation = validation)
            HawkinsCheckbox(
                selected = consent,
                text = CheckboxLabel(TextContent.Plain("I am the account owner")),
                onSelectedChange = { consent = it },
                modifier = Modifier.testTag("consent"),
            )
            // Enabled only when the box is ticked and the validation is Success. A disabled button
            // does not run its onClick, so the count stays unchanged.
            HawkinsButton(
                type = HawkinsButtonType.Brand,
                text = "Submit",
                onClick = { submitted++ },
                enabled = consent && validation is HawkinsInputPinCodeValidation.Success,
            )
        }
    }

    @Test
    fun screenStateFollowsInputAndWrongPinIsRefused() {
        rule.setContent { PinScreen(expected = "2468") }

        // The status then shows four digits and the validation shows Wrong PIN. So the letter is
        // not kept, and the four digits that are kept do not match 2468.
        rule.onNode(hasSetTextAction()).performTextInput("12a34")
        rule.onNodeWithTag("status").assertTextEquals("Entered 4 digits, submitted 0")
        // The validation message is a child node of the field, so it is found in the unmerged tree
        // by its tag.
        rule.onNodeWithTag("PinEntryValidationMessage", useUnmergedTree = true).assertTextEquals("Wrong PIN")

        // Consent alone is not enough. With an Error validation the button stays disabled, so the
        // click below leaves the count at 0.
        rule.onNodeWithTag("consent").assertIsOff().performClick().assertIsOn()
        rule.onNodeWithText("Submit").performClick()
        rule.onNodeWithTag("status").assertTextEquals("Entered 4 digits, submitted 0")
    }

    @Test
    fun rightPinWithConsentSubmits() {
        rule.setContent { PinScreen(expected = "2468") }

        rule.onNode(hasSetTextAction()).performTextInput("2468")
        rule.onNodeWithTag("PinEntryValidationMessage", useUnmergedTree = true).assertTextEquals("PIN accepted")
        rule.onNodeWithTag("consent").performClick()
        rule.onNodeWithText("Submit").performClick()
        // A matching PIN plus consent enables Submit, and one click raises the count from 0 to 1.
        rule.onNodeWithTag("status").assertTextEquals("Entered 4 digits, submitted 1")
    }

    @Test
    fun pinClearedByTheCallerTakesANewCode() {
        // This state is held outside composition, so the test can both read the field's value and
        // overwrite it between inputs.
        var pin by mutableStateOf("")
        rule.setContent { HawkinsInputPinCode(onChangeText = { pin = it }, text = pin) }

        rule.onNode(hasSetTextAction()).performTextInput("1234")
        rule.runOnIdle { assertEquals("1234", pin) }

        // The caller refuses the code and clears the field, then the user types a new one.
        rule.runOnIdle { pin = "" }
        // Because the field follows the cleared value, this input yields exactly 2468 rather than
        // being appended to 1234.
        rule.onNode(hasSetTextAction()).performTextInput("2468")
        rule.runOnIdle { assertEquals("2468", pin) }
    }
}
