/*
 * Renders a multi-line text input on top of BaseTextField, working out error state, colors, line
 * limits and a supporting row from its parameters. State is hoisted: the caller supplies `text`,
 * and every edit goes back unchanged through `onTextChange`. Focus, read from the shared
 * interactionSource, together with whether the text is blank, drives a float animation. That
 * animation blends the label between its empty and filled typography. Below the field, a weighted
 * column holds the description and validation message, with an optional character counter at the
 * row's end. A lock icon appears as the trailing icon while the field is disabled.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.maxTextLength
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Lock
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.inputTextArea
import com.netflix.hawkins.core.field.BaseTextField
import com.netflix.hawkins.core.inputField

/**
 * TextArea component
 */
@Composable
public fun HawkinsInputTextArea(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    resize: Resize = Resize.Fixed(),
    description: String? = null,
    validation: InputValidation = InputValidation.Neutral(""),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    inputTextAreaTheme: HawkinsTheme.InputTextArea = ComponentTokens.inputTextArea(),
    maxCharacterCount: Int? = null,
) {
    // Keyed on `validation`, so the error flag is recomputed only when a different validation
    // value is passed in.
    val isError by remember(validation) {
        mutableStateOf(
            validation is InputValidation.Error
        )
    }
    // These dimensions size the field inside BaseTextField and also set the spacing inside the
    // supporting row below.
    val dimensions = InputStyle.TextArea(inputTextAreaTheme).dimensions
    val style: InputStyle = InputStyle.TextArea(inputTextAreaTheme)
    val colors = inputColors(style, validation)
    val counterText = characterCounterText(text, maxCharacterCount)
    val counterDescription = characterCounterDescription(text, maxCharacterCount)

    // The target is 0 only when the field is unfocused and blank. Focusing an empty field moves it
    // to 1, so the label takes its filled style before anything is typed. A field holding only
    // spaces that loses focus goes back to 0.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val animateToFloat = animateFloatAsState(
        if (!isFocused && text.isBlank()) 0f else 1f,
        label = "",
    )

    // maxTextLength is only exposed to accessibility when a count is given. Nothing here trims
    // input, because onValueChange forwards text as typed.
    val fieldModifier = modifier
        .inputField()
        .semantics {
            maxCharacterCount?.let {
                maxTextLength = it
            }
        }

    // The trailing icon is only shown while the field is disabled
    val trailingIcon: (@Composable () -> Unit)? = if (!enabled) {
        {
            Box {
                Icon(
                    painter = painterResource(id = HawkinsIcon.Lock.drawableId),
                    contentDescription = null,
                    tint = colors.indicatorColor(enabled, isError, interactionSource).value
                )
            }
        }
    } else {
        null
    }

    // `&&` binds tighter than `||`, so a description alone shows the row even when disabled, while
    // the message and counter need `enabled`. For example, enabled=false with description="x"
    // gives a row holding just the description.
    val supportingText: (@Composable () -> Unit)? =
        if (enabled && (validation.message.isNotBlank() || maxCharacterCount != null) || description != null) {
            {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives this column all width left over after the counter, pushing
                    // the counter to the right edge.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensions.spaceBetweenMessages)
                    ) {
                        if (description != null) {
                            HawkinsText(
                                description,
                                inputTextAreaTheme.colors.foregroundDescription,
                                inputTextAreaTheme.typographies.textMessage
                            )
                        }
                        // Blank messages are skipped. A Neutral validation still shows its text,
                        // but the check below gives it no icon.
                        if (validation.message.isNotBlank() && enabled) {
                            Row(verticalAlignment = Alignment.Top) {
                                if (validation !is InputValidation.Neutral) {
                                    validation.Icon(
                                        enabled,
                                        isError,
                                        interactionSource,
                                        colors,
                                        Modifier
                                            .padding(vertical = dimensions.spaceValidationIconVertical)
                                            .padding(end = dimensions.spaceBetweenValidationIconMessage)
                                            .size(16.dp)
                                    )
                                }
                                // Colored with indicatorColor, the same color used for the
                                // disabled lock icon.
                                HawkinsText(
                                    validation.message,
                                    colors.indicatorColor(enabled, isError, interactionSource).value,
                                    inputTextAreaTheme.typographies.textMessage
                                )
                            }
                        }
                    }
                    // IntrinsicSize.Max sizes the counter to its full text width so the weighted
                    // column can't squeeze it. When counterDescription is non-null, it replaces
                    // the spoken text for accessibility.
                    if (counterText != null && enabled) {
                        HawkinsText(
                            counterText,
                            colors.labelColor(enabled, isError, interactionSource).value,
                            inputTextAreaTheme.typographies.textMessage,
                            Modifier
                                .align(Alignment.Top)
                                .width(IntrinsicSize.Max)
                                .semantics {
                                    counterDescription?.let {
                                        contentDescription = it
                                    }
                                }
                        )
                    }
                }
            }
        } else {
            null
        }

    // Only an exact single-line limit makes the field single-line. Fixed(lines=1) is true, and
    // Flexible with maxLines=null is false.
    val singleLine = when (resize) {
        is Resize.Fixed -> resize.lines == 1
        is Resize.Flexible -> resize.maxLines == 1
    }
    // Fixed uses one value for both bounds. Fixed(lines=4) gives minLines=maxLines=4, so the
    // height never changes.
    val minLines = when (resize) {
        is Resize.Fixed -> resize.lines
        is Resize.Flexible -> resize.minLines
    }
    // A Flexible with no maxLines maps to Int.MAX_VALUE, letting the field grow without a line
    // cap.
    val maxLines = when (resize) {
        is Resize.Fixed -> resize.lines
        is Resize.Flexible -> resize.maxLines ?: Int.MAX_VALUE
    }

    // animateToFloat.value is read inside this lambda, so the animation updates the label as it
    // runs. lerp blends the two TextStyles, fully textLabel at 0 and textLabelFilled at 1.
    val labelText = @Composable {
        val labelStyle = lerp(
            inputTextAreaTheme.typographies.textLabel,
            inputTextAreaTheme.typographies.textLabelFilled,
            animateToFloat.value
        )
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            color = colors.labelColor(enabled, isError, interactionSource).value,
            style = labelStyle
        )
    }

    // Standard variant with no prefix or suffix. The flags, colors and line limits worked out
    // above are passed straight through, sharing the same interactionSource used for focus and
    // colors.
    BaseTextField(
        value = text,
        onValueChange = { onTextChange(it) },
        variant = InputVariant.Standard,
        dimensions = dimensions,
        modifier = fieldModifier,
        enabled = enabled,
        textStyle = inputTextAreaTheme.typographies.textFilled,
        label = labelText,
        trailingIcon = trailingIcon,
        prefix = null,
        suffix = null,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        colors = colors,
    )
}
