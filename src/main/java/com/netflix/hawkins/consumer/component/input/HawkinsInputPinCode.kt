/*
 * Draws a PIN-code entry as a row of digit boxes over one hidden text field, with an optional
 * description and validation message below. The composable keeps its own TextFieldValue in step
 * with the caller's `text` and forwards each edit, reduced to at most `length` digits, through
 * `onChangeText`. The visible boxes read the caller's `text` rather than the field's own value, so
 * digits show up only once the caller passes the reported string back in. Focus is tracked in one
 * shared state that each box and its blinking cursor read to decide which box is highlighted and
 * where the caret line is drawn.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.Transparent
import com.netflix.hawkins.consumer.tokens.compose.InputPinCodeDefaults
import com.netflix.hawkins.consumer.tokens.compose.theme
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.modifier.hawkinsModifier

/**
 * The caller owns the PIN string: `text` is the displayed value and `onChangeText` receives every
 * filtered edit, which must be fed back into `text` for the boxes to show it.
 */
@Composable
fun HawkinsInputPinCode(
    onChangeText: (String) -> Unit,
    modifier: Modifier = Modifier,
    length: Int = 4,
    text: String = "",
    size: HawkinsInputPinCodeSize = HawkinsInputPinCodeSize.Standard,
    validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.None,
    description: String? = null,
    enabled: Boolean = true,
    onEnterKey: (() -> Unit)? = null,
    inputPinCodeTheme: HawkinsTheme.InputPinCode = InputPinCodeDefaults.theme()
) {
    // the digit boxes are always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Written only by updateFocus from the text field's focus callback and read by every
        // DigitDecoration, so all boxes lose their highlight and cursor together when focus
        // leaves.
        val hasFocus = remember { mutableStateOf(false) }
        // Starts from the first `text`, with the caret placed after its last character, and takes
        // up any later change the caller makes to `text`.
        val textFieldValue = remember { mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length),
            )
        ) }
        // Remembers the last `text` the caller passed, so the field is replaced only when that
        // parameter really changes, not on every recomposition.
        val lastText = remember { mutableStateOf(text) }
        if (lastText.value != text) {
            lastText.value = text
            // Skipping the replacement when the field already holds the same string keeps the
            // user's caret and selection. For example, typing "12" reports "12", the caller echoes
            // "12", and nothing is reset; if the caller clears to "", the field becomes empty with
            // the caret at 0.
            if (textFieldValue.value.text != text) {
                textFieldValue.value = TextFieldValue(text = text, selection = TextRange(text.length))
            }
        }

        // Vertical spacing from the theme separates the digit row from the message block under it.
        Column(
            modifier = modifier.hawkinsModifier(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(inputPinCodeTheme.dimensions.verticalSpacing)
        ) {
            // Non-digits are dropped and the result is cut to `length`. With length 4, pasting
            // "12a345" gives "1234". The selection is carried over from the incoming value
            // unchanged.
            BasicTextField(
                value = textFieldValue.value,
                onValueChange = { newText ->
                    val filtered = newText.text.filter { it.isDigit() }.take(length)
                    textFieldValue.value = newText.copy(text = filtered)
                    onChangeText(textFieldValue.value.text)
                },
                modifier = Modifier
                    .onFocusChanged {
                        // Must stay on the BasicTextField itself, since the digit boxes have no
                        // focus of their own.
                        updateFocus(hasFocus, it)
                    }
                    .align(Alignment.CenterHorizontally)
                    .semantics {
                        // Marks the field as a one-time SMS code so autofill services can offer a
                        // received code.
                        contentType = ContentType.SmsOtpCode
                    },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onEnterKey?.invoke()
                    }
                ),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.size(0.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The real editable text sits in a zero-size box, so it still takes
                        // keyboard input and focus while only the digit boxes below are visible.
                        innerTextField()
                    }

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // One box per allowed digit. `full` is true only when the caller's text
                        // already holds `length` characters, which lets the last box keep the
                        // highlight.
                        repeat(length) { index ->
                            DigitDecoration(
                                index = index,
                                text = text,
                                validation = validation,
                                enabled = enabled,
                                pinCodeSize = size,
                                hasFocus = hasFocus.value,
                                full = text.length == length,
                                inputPinCodeTheme = inputPinCodeTheme
                            )
                            // Spacers go only between boxes, so n boxes get n - 1 gaps.
                            if (index < length - 1) {
                                Spacer(modifier = Modifier.width(inputPinCodeTheme.dimensions.digitSpacing))
                            }
                        }
                    }
                }
            )

            // The message block appears when a description exists, or when the field is enabled
            // and the validation message is not blank.
            if ((enabled && validation.message.isNotBlank())
                || description != null) {
                Column(modifier = Modifier.align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    description?.let {
                        HawkinsText(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = it,
                            style = inputPinCodeTheme.typography.message,
                            color = inputPinCodeTheme.colors.description,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // `enabled` is not checked again here, so when a description forces the block
                    // open, a non-blank validation message shows even on a disabled field.
                    if(validation.message.isNotBlank()) {
                        // The else branch covers None and any other subtype, giving the message a
                        // transparent colour.
                        val validationMessageColour = when(validation) {
                            is HawkinsInputPinCodeValidation.Success -> inputPinCodeTheme.colors.successMessage
                            is HawkinsInputPinCodeValidation.Error -> inputPinCodeTheme.colors.errorMessage
                            is HawkinsInputPinCodeValidation.Warning -> inputPinCodeTheme.colors.warningMessage
                            else -> Transparent.toColor()
                        }
                        HawkinsText(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .testTag("PinEntryValidationMessage"),
                            text = validation.message,
                            style = inputPinCodeTheme.typography.message,
                            color = validationMessageColour,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

        }
    }
}

@Composable
private fun DigitDecoration(
    index: Int,
    text: String,
    validation: HawkinsInputPinCodeValidation,
    enabled: Boolean,
    pinCodeSize: HawkinsInputPinCodeSize,
    hasFocus: Boolean,
    full: Boolean,
    inputPinCodeTheme: HawkinsTheme.InputPinCode,
    modifier: Modifier = Modifier
) {
    // First is the resting border colour and second the highlighted one. Only None uses a distinct
    // active colour; the other states draw every box with the same border, so the active box is
    // not set apart.
    val inputPinCodeColourState = when (validation) {
        is HawkinsInputPinCodeValidation.None -> Pair(inputPinCodeTheme.colors.border, inputPinCodeTheme.colors.activeBorder)
        is HawkinsInputPinCodeValidation.Success -> Pair(inputPinCodeTheme.colors.successBorder, inputPinCodeTheme.colors.successBorder)
        is HawkinsInputPinCodeValidation.Error -> Pair(inputPinCodeTheme.colors.errorBorder, inputPinCodeTheme.colors.errorBorder)
        is HawkinsInputPinCodeValidation.Warning -> Pair(inputPinCodeTheme.colors.warningBorder, inputPinCodeTheme.colors.warningBorder)
    }
    val borderColor = inputPinCodeColourState.first
    val activeColor = inputPinCodeColourState.second
    // The active box is the next empty slot, or the last box once the PIN is full. With length 4
    // and text "12", index 2 is active. With "1234", no index equals 4, so the second clause makes
    // index 3 active. Nothing is active without focus.
    val isActive = (text.length == index && hasFocus) || (full && hasFocus && (index == text.length - 1))
    // Size chooses horizontal padding, vertical padding and digit typography together.
    val pinCodeState = when (pinCodeSize) {
        HawkinsInputPinCodeSize.Small -> Triple(
            inputPinCodeTheme.dimensions.smallHorizontalPadding,
            inputPinCodeTheme.dimensions.smallVerticalPadding,
            inputPinCodeTheme.typography.small
        )
        HawkinsInputPinCodeSize.Standard -> Triple(
            inputPinCodeTheme.dimensions.standardHorizontalPadding,
            inputPinCodeTheme.dimensions.standardVerticalPadding,
            inputPinCodeTheme.typography.standard
        )
    }
    val padding = pinCodeState.first
    val verticalPadding = pinCodeState.second
    val textStyle = pinCodeState.third

    Box(
        modifier = modifier
            .border(
                width = inputPinCodeTheme.dimensions.borderWidth,
                color = if (isActive) activeColor else borderColor,
                shape = RoundedCornerShape(inputPinCodeTheme.dimensions.cornerRadius)
            )
            .width(IntrinsicSize.Max)
            .padding(horizontal = padding, vertical = verticalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        val currentActive = isActive
        val density = LocalDensity.current
        // Seeded with the font size in pixels and then replaced by the measured line height from
        // onTextLayout. It is remembered without keys, so a later change of textStyle only reaches
        // it through that layout callback.
        val textHeightPixel = remember { mutableFloatStateOf(density.run { textStyle.fontSize.toPx() }) }

        // `filled` marks the box holding the last entered digit. Together with `visible` this puts
        // the caret after the digit only in a full PIN; with "12" of 4, box 2 is active but not
        // filled, so its caret is centred.
        Cursor(
            filled = text.length == index + 1,
            color = inputPinCodeTheme.colors.text,
            visible = currentActive,
            textHeightPixel = textHeightPixel.floatValue,
            textStyle = textStyle,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
        ) {
            // Boxes past the entered text show an empty string, while the placeholder in Cursor
            // keeps their width.
            val char = if (index >= text.length) "" else text[index].toString()

            val digitModifier = Modifier.align(Alignment.Center)
            // Only the digit colour reflects `enabled`; borders are chosen from validation alone.
            val colorText = if (enabled) inputPinCodeTheme.colors.text else inputPinCodeTheme.colors.disabledText

            Text(
                text = char,
                modifier = digitModifier,
                color = colorText,
                style = textStyle,
                onTextLayout = { textLayoutResult ->
                    updateTextHeight(textHeightPixel, textLayoutResult)
                }
            )
        }
    }
}

@Composable
private fun Cursor(
    filled: Boolean,
    color: Color,
    visible: Boolean,
    textHeightPixel: Float,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Alpha stays at 1 for the first half of each 1000 ms cycle and at 0 for the second, giving a
    // hard on/off blink rather than a fade.
    val infiniteTransition = rememberInfiniteTransition("cursor")
    val cursorStroke by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = 1000
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            }
        ),
        label = "cursor color"
    )
    // Holds the measured pixel width of this box, which wraps its text, and is used as the caret's
    // x position when a digit is filled.
    val width = remember { mutableIntStateOf(0) }
    Box(
        modifier = modifier
            .wrapContentWidth()
            .onGloballyPositioned { coordinates -> updateWidth(width, coordinates) },
        contentAlignment = Alignment.TopStart
    ) {
        // hidden placeholder that reserves the width of one digit
        Text(
            modifier = Modifier
                .semantics { invisibleToUser() }
                .align(Alignment.Center),
            text = "0",
            style = textStyle,
            color = Transparent.toColor()
        )
        // Drawn after the transparent "0" in the same box, so a real digit lies over the
        // placeholder and the box never shrinks below one digit's width.
        content()
        // The Canvas exists only for the active box. It reads the animated alpha, so only that box
        // is redrawn on each blink.
        if (visible) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize()
            ) {
                drawCursorLine(textHeightPixel, filled, color, cursorStroke, width.intValue, scope = this)
            }
        }
    }
}

/**
 * Uses the laid-out text height, so the caret matches the rendered line rather than the nominal
 * font size.
 */
private fun updateTextHeight(textHeight: MutableFloatState, textLayoutResult: TextLayoutResult) {
    textHeight.floatValue = textLayoutResult.size.height.toFloat()
}

/*
 * stores the measured width that positions the cursor of a filled digit
 */
private fun updateWidth(cursorWidth: MutableIntState, layoutCoordinate: LayoutCoordinates) {
    cursorWidth.intValue = layoutCoordinate.size.width
}

/**
 * hasFocus also counts focused children, which is what BasicTextField reports for its inner field.
 */
private fun updateFocus(hasFocus: MutableState<Boolean>, focusState: FocusState) {
    hasFocus.value = focusState.hasFocus
}

private fun drawCursorLine(
    textHeightPixel: Float,
    filled: Boolean,
    color: Color,
    cursorStroke: Float,
    width: Int,
    scope: DrawScope
) {
    // Centres the caret vertically. With a 60 px canvas and 40 px text, y0 is 10 and the line runs
    // from 10 to 50.
    val y0 = (scope.size.height - textHeightPixel) / 2f
    val x0 =
        if (filled) {
            // Filled: x is the measured box width plus 1 dp, at the right edge of the digit's box.
            // Empty: x is the canvas centre.
            width + scope.run { 1.dp.toPx() } // just after the digit
        } else {
            scope.size.width / 2f
        }
    // The blink is applied through the colour's alpha, 1 or 0, with a fixed 1 dp stroke.
    scope.drawLine(
        color = color.copy(alpha = cursorStroke),
        start = Offset(x0, y0),
        end = Offset(x0, y0 + textHeightPixel),
        strokeWidth = scope.run { 1.dp.toPx() }
    )
}
