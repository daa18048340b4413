package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.TransparentColorToken
import com.netflix.hawkins.consumer.tokens.TokenProvider

/**
 * Digit decoration that shows a border colored by [state] and the digit of [text] at [index], if any.
 * A blinking cursor is drawn in the focused digit slot if [showFocusCursor] is enabled.
 */
@Composable
internal fun DigitDecoration(
    index: Int,
    text: String,
    state: HawkinsInputPinCodeValidation,
    isValid: Boolean,
    size: HawkinsInputPinCodeSize,
    showFocusCursor: Boolean,
    focused: Boolean,
    theme: HawkinsTheme.InputPinCode,
    modifier: Modifier = Modifier.Companion,
) {
    // Only the default state uses a separate focus color. Error, success and warning repeat their
    // own color so focus never hides the validation color.
    val (borderColor, focusedBorderColor) = when (state) {
        is HawkinsInputPinCodeValidation.Default -> {
            theme.colors().defaultBorderColor() to theme.colors().focusedBorderColor()
        }
        is HawkinsInputPinCodeValidation.Error -> {
            theme.colors().errorBorderColor() to theme.colors().errorBorderColor()
        }
        is HawkinsInputPinCodeValidation.Success -> {
            theme.colors().successBorderColor() to theme.colors().successBorderColor()
        }
        is HawkinsInputPinCodeValidation.Warning -> {
            theme.colors().warningBorderColor() to theme.colors().warningBorderColor()
        }
    }

    // The slot that takes the next digit (or holds the last one while focused) gets the focused border and the cursor.
    val isFocusedDigit: Boolean = (text.length == index || (focused && text.length - 1 == index)) && showFocusCursor

    // Padding and text style are picked together from the size, so both always come from the same
    // size variant.
    val (horizontalPadding: Dp, verticalPadding: Dp, textStyle: TextStyle) = when (size) {
        HawkinsInputPinCodeSize.Small -> Triple(
            theme.dimensions().smallHorizontalPadding(),
            theme.dimensions().smallVerticalPadding(),
            theme.typography().smallTextStyle(),
        )
        HawkinsInputPinCodeSize.Standard -> Triple(
            theme.dimensions().standardHorizontalPadding(),
            theme.dimensions().standardVerticalPadding(),
            theme.typography().standardTextStyle(),
        )
    }

    Box(
        modifier = modifier
            .border(
                theme.dimensions().borderWidth(),
                if (isFocusedDigit) focusedBorderColor else borderColor,
                RoundedCornerShape(theme.dimensions().cornerRadius()),
            )
            .width(IntrinsicSize.Max)
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val density = LocalDensity.current
        // This starts as the font size in pixels so the cursor has a length before the first
        // layout. The onTextLayout callback then replaces it with the measured line height.
        var textHeight: Float by remember { mutableFloatStateOf(with(density) { textStyle.fontSize.toPx() }) }

        // The cursor goes after the digit only when this slot holds the last entered character. An
        // empty next slot gets it centered.
        Cursor(
            text.length == index + 1,
            theme.colors().textColor(),
            isFocusedDigit,
            textHeight,
            textStyle,
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
        ) {
            // Slots past the entered text show an empty string. The transparent placeholder digit
            // inside the cursor box keeps their size the same as filled slots.
            val digitString: String = if (index < text.length) text[index].toString() else ""
            Text(
                digitString,
                style = textStyle,
                color = if (isValid) {
                    // When the input is invalid, the digits switch to the inactive text color
                    // while the border still follows the state.
                    theme.colors().textColor()
                } else {
                    theme.colors().inactiveTextColor()
                },
                modifier = Modifier.Companion.align(Alignment.Companion.Center),
                onTextLayout = remember { { result -> textHeight = result.size.height.toFloat() } },
            )
        }
    }
}

/**
 * @param drawAfterText whether the cursor is drawn right after the digit instead of at the center.
 * @param cursorColor the color of the blinking cursor.
 * @param showCursor whether the cursor is drawn at all.
 * @param textHeight the digit's height, used as the cursor's length.
 * @param textStyle the text style of the digit.
 * @param modifier the optional modifiers to be passed to the root container.
 * @param content the digit text.
 */
@Composable
private fun Cursor(
    drawAfterText: Boolean,
    cursorColor: Color,
    showCursor: Boolean,
    textHeight: Float,
    textStyle: TextStyle,
    modifier: Modifier = Modifier.Companion,
    content: @Composable () -> Unit,
) {
    val infiniteTransition = rememberInfiniteTransition("cursor")
    val alpha: Float by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = 1000
                /** Keeps the cursor visible from `0%` to `50%` of [durationMillis] */
                1f at 0
                // Holding 1 until 499 and dropping to 0 at 500 makes the cursor blink on and off
                // instead of fading. The 1 ms between keyframes is the only interpolated stretch.
                1f at 499
                /** Keeps the cursor hidden from `50%` to `100%` of [durationMillis] */
                0f at 500
                // Each cycle ends hidden and restarts at 1, so one blink lasts exactly 1000 ms:
                // 500 ms shown, 500 ms hidden.
                0f at 999
            },
        ),
        label = "cursor color",
    )
    // This is the box's measured width in pixels. It stays 0 until the first positioning pass, so
    // a cursor drawn after the text starts 1dp from the left edge for that frame.
    var contentWidth: Int by remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .wrapContentWidth()
            .onGloballyPositioned { contentWidth = it.size.width },
        contentAlignment = Alignment.TopStart,
    ) {
        // Placeholder digit hidden from accessibility that gives the slot its size.
        Text(
            text = "0",
            modifier = Modifier
                .semantics { invisibleToUser() }
                .align(Alignment.Center),
            color = TokenProvider.resolveColor(TransparentColorToken),
            style = textStyle,
        )
        // The content is composed after the placeholder, so it draws over it. Both are centered,
        // so the digit covers the space the placeholder reserves.
        content()
        if (showCursor) {
            // The canvas is composed last so the cursor line draws above the digit.
            Canvas(
                Modifier
                    .fillMaxWidth()
                    .matchParentSize(),
                onDraw = {
                    val top = (size.height - textHeight) / 2f

                    // A vertical line right after the digit, or at the center of an empty slot.
                    val x = if (drawAfterText) contentWidth + 1.dp.toPx() else size.width / 2f
                    drawLine(
                        color = cursorColor.copy(alpha = alpha),
                        start = Offset(x = x, y = top),
                        end = Offset(x = x, y = top + textHeight),
                        strokeWidth = 1.dp.toPx(),
                    )
                },
            )
        }
    }
}
