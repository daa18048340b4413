/*
 * Renders a numeric passcode entry as a row of digit boxes with an optional message underneath,
 * built from Hawkins color and typography tokens. NumberPadDisplay keeps the field's
 * TextFieldValue, strips non-digits and caps the length before reporting text to the caller, and
 * picks box and message colors from the validation state. PinInput wraps a BasicTextField whose
 * decoration is DigitRow, so typing goes through the field while the boxes draw the caller's
 * value. The caller's value is the source of truth: local edits go out through onValueChange, and
 * the local state is reset whenever it disagrees with value.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.color.PinCodeBackgroundDefault
import com.netflix.hawkins.consumer.tokens.color.PinCodeBorderDefault
import com.netflix.hawkins.consumer.tokens.color.PinCodeError
import com.netflix.hawkins.consumer.tokens.color.PinCodeErrorText
import com.netflix.hawkins.consumer.tokens.color.PinCodeSuccess
import com.netflix.hawkins.consumer.tokens.color.PinCodeTextPrimary
import com.netflix.hawkins.consumer.tokens.color.PinCodeTextSecondary
import com.netflix.hawkins.consumer.tokens.color.PinCodeValidationDefault
import com.netflix.hawkins.consumer.tokens.color.PinCodeValidationError
import com.netflix.hawkins.consumer.tokens.color.PinCodeValidationSuccess
import com.netflix.hawkins.consumer.tokens.color.PinCodeValidationWarning
import com.netflix.hawkins.consumer.tokens.color.PinCodeWarning
import com.netflix.hawkins.consumer.tokens.theme.LocalTheme
import com.netflix.hawkins.consumer.tokens.theme.PinCodeDefaults
import com.netflix.hawkins.consumer.tokens.theme.colors
import com.netflix.hawkins.consumer.tokens.theme.getColor
import com.netflix.hawkins.consumer.tokens.theme.style
import com.netflix.hawkins.consumer.tokens.typography.PinCodeMessage

/**
 * Passcode display field using Hawkins tokens.
 */
@Composable
fun NumberPadDisplay(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 4,
    value: String = "",
    size: HawkinsInputPinCodeSize = HawkinsInputPinCodeSize.Standard,
    validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    errorMessage: String? = null,
    isError: Boolean = true,
    onDone: (() -> Unit)? = null,
    theme: Theme = LocalTheme.current,
) {
    // The cursor starts after the last character. Because remember keeps this state across
    // recompositions, value seeds it only on first composition; later values arrive through the
    // effect below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // Keyed on both the local text and value, so it reruns after every local edit and every new
    // value from the caller. If the caller does not echo an edit back through value, the local
    // text is reset to value, with the cursor at the end.
    LaunchedEffect(textFieldValue.text, value) {
        if (textFieldValue.text != value) textFieldValue = TextFieldValue(value, TextRange(value.length))
    }

    // The triple is destructured by position. The first color tints the validation message, the
    // second becomes each box's background and the third its border, through DigitRow's colorB and
    // colorC. Only Default uses separate background and border tokens; Success, Error and Warning
    // use one state token for both.
    val (digitBg, digitBorder, occupied) = when (validation) {
        is HawkinsInputPinCodeValidation.Default ->
            Triple(
                 PinCodeValidationDefault,
                 PinCodeBackgroundDefault,
                 PinCodeBorderDefault
            )
        is HawkinsInputPinCodeValidation.Success ->
            Triple(
                 PinCodeValidationSuccess,
                 PinCodeSuccess,
                 PinCodeSuccess
            )
        is HawkinsInputPinCodeValidation.Error ->
            Triple(
                 PinCodeValidationError,
                 PinCodeError,
                 PinCodeError
            )
        is HawkinsInputPinCodeValidation.Warning ->
            Triple(
                 PinCodeValidationWarning,
                 PinCodeWarning,
                 PinCodeWarning
            )
    }

    // Colors the digits. Since isError defaults to true, the primary token is used unless the
    // caller passes false.
    val textColor = if (isError) PinCodeTextPrimary else PinCodeTextSecondary

    // The outer column ignores modifier, which is applied to the text field inside PinInput
    // instead.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Digits always run left to right, whatever the app's layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The boxes are drawn from value, the caller's string, while editing state and the
            // cursor come from textFieldValue.
            PinInput(
                onDone = onDone,
                modifier = modifier,
                value = textFieldValue,
                text = value,
                onValueChange = { newValue : TextFieldValue ->
                    val sanitized =
                        if (!TextUtils.isDigitsOnly(newValue.text)) {
                            // Example with maxLength 4: pasting "1a2b3c4d5" keeps only the digits,
                            // giving "12345", which take trims to "1234".
                            var r = ""
                            for (x in newValue.text) {
                                if (Character.isDigit(x))
                                    r += x
                            }
                            newValue.copy(text = r.take(maxLength))
                        } else {
                            // Text that is all digits is capped at maxLength, together with its
                            // selection.
                            newValue.copy(text = newValue.text.take(maxLength))
                        }
                    if (textFieldValue.text != sanitized.text) {
                        // Only text changes pass the check. A cursor or selection move with
                        // unchanged text is not stored, and onValueChange is not called for it.
                        textFieldValue = sanitized
                        // Reports the sanitized text, so the caller only ever sees digits, at most
                        // maxLength of them.
                        onValueChange(textFieldValue.text)
                    }
                },
                maxLength = maxLength,
                size = size,
                colorA = textColor,
                colorB = digitBorder,
                colorC = occupied
            )
        }

        // Optional validation message area.
        if ((isError && !validation.message.isBlank()) || errorMessage != null) {
            // The area is shown when isError is set and the validation message has non-blank text,
            // or when any errorMessage is given, even an empty one.
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // errorMessage, when present, is drawn first, above the validation message, in the
                // error text color.
                errorMessage?.let {
                    val text = it

                    HawkinsText(
                        text = text,
                        textColor = PinCodeErrorText,
                        textStyle = PinCodeMessage,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }

                // Once the area is shown, this text is always drawn, even when blank, in the first
                // color picked from the validation state.
                HawkinsText(
                    text = validation.message,
                    textColor = digitBg,
                    textStyle = PinCodeMessage,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }

    }
}

// A simple composable to render the row of digit boxes
@Composable
private fun DigitRow(maxLength: Int,
                     value: String,
                     size: HawkinsInputPinCodeSize,
                     colorA: HawkinsToken.Color,
                     colorB: HawkinsToken.Color,
                     colorC: HawkinsToken.Color
                     ) {
    // Draws maxLength boxes centered in a row, each styled with the background, border and text
    // colors passed in. The validation handed to every box is fixed to Default, so state colors
    // reach the boxes only through those color arguments.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // occupied is the same for every box. It is true only when value fills all maxLength
        // places, for example "1234" with maxLength 4, and false for "12".
        repeat(maxLength) { index ->
            val occupied = value.length == maxLength
            val textColor = getColor(colorA)
            // Each box receives its own index together with the whole value string rather than a
            // single character.
            DigitDecoration(
                index,
                value,
                HawkinsInputPinCodeValidation.Default,
                true,
                size,
                true,
                occupied,
                PinCodeDefaults.style(
                    PinCodeDefaults.colors(
                        backgroundColor = getColor(colorB),
                        borderColor = getColor(colorC),
                        textColor = textColor
                    )
                )
            )
            // Spacing goes only between boxes, so four boxes get three 8 dp gaps, 24 dp in total.
            if (index < maxLength - 1) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Declared on ColumnScope so the field can center itself horizontally inside NumberPadDisplay's
 * column.
 */
@Composable
private fun ColumnScope.PinInput(onDone: (() -> Unit)?,
                     modifier: Modifier = Modifier,
                     value: TextFieldValue,
                     text: String,
                     onValueChange: (TextFieldValue) -> Unit,
                     maxLength: Int,
                     size: HawkinsInputPinCodeSize,
                     colorA: HawkinsToken.Color,
                     colorB: HawkinsToken.Color,
                     colorC: HawkinsToken.Color
                     ) {
    // The keyboard is a numeric password keyboard with a Done action. Pressing Done invokes onDone
    // when it is non-null and does nothing otherwise. Every edit goes to onValueChange, which does
    // the digit filtering and length cap.
    BasicTextField(
        modifier = modifier
            .align(Alignment.CenterHorizontally),
        value = value,
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
    ) {
        // Only the digit boxes are drawn; the inner text field is not shown.
        DigitRow(maxLength, text, size, colorA, colorB, colorC)
    }
}
