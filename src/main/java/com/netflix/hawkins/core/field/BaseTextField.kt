/*
 * Renders a Hawkins text input: a BasicTextField whose decoration box places the inner text inside
 * the Hawkins field layout, wrapped in the variant's size provider and the given dimensions. The
 * caller's interactionSource is shared by BasicTextField and the field layout, so focus, label
 * position and border state all follow the same interactions. Text and cursor both take
 * InputColors.textColor for the enabled flag, and the container is a box in the container colour
 * with the dimensions' corner radius.
 */
package com.netflix.hawkins.core.field

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.InputVariant
import com.netflix.hawkins.foundation.colors.InputColors
import com.netflix.hawkins.internal.hawkins.HawkinsTextFieldImpl
import com.netflix.hawkins.internal.hawkins.ProvideHawkinsInputDimensions
import com.netflix.hawkins.internal.hawkins.ProvideHawkinsInputSize

/**
 * The text field under every Hawkins text input: a [BasicTextField] decorated by the Hawkins
 * field layout with the given [dimensions] and [variant]. The label moves from its resting to its
 * filled place while the field is focused or holds text.
 */
@Composable
fun BaseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    variant: InputVariant,
    dimensions: HawkinsInput.Dimensions,
    colors: InputColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource,
) {
    // Focus is collected from the same interaction source that is passed to BasicTextField below,
    // so it turns true when that field gains focus.
    val focused by interactionSource.collectIsFocusedAsState()
    // Progress animates to 1 while the field is focused or holds text, and to 0 otherwise. For
    // example, an empty field animates back to 0 when it loses focus, while typed text keeps it at
    // 1 after focus leaves. Any progress above 0 also switches the vertical padding below.
    val labelProgress by animateFloatAsState(if (focused || value.isNotEmpty()) 1f else 0f, label = "label")
    // One colour feeds both the merged text style and the cursor brush, so the cursor dims with
    // the text when the field is disabled.
    val textColor = colors.textColor(enabled)
    // Merging with the colour keeps the caller's text style but replaces its colour with the
    // colour chosen for the enabled state.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.merge(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            ProvideHawkinsInputSize(variant) {
                ProvideHawkinsInputDimensions(dimensions) {
                    // The filled vertical spacing applies only when there is a label and
                    // labelProgress is above 0. A field without a label keeps spaceVertical even
                    // while focused. The placeholder and leading slots are always passed as null
                    // here.
                    HawkinsTextFieldImpl(
                        interactionSource = interactionSource,
                        contentPadding = PaddingValues(
                            horizontal = dimensions.spaceHorizontal,
                            vertical = if (label != null && labelProgress > 0f) dimensions.spaceVerticalFilled else dimensions.spaceVertical,
                        ),
                        colors = colors,
                        singleLine = singleLine,
                        innerTextField = innerTextField,
                        decoratedPlaceholder = null,
                        decoratedLabel = label,
                        decoratedLeading = null,
                        decoratedTrailing = trailingIcon,
                        decoratedPrefix = prefix,
                        decoratedSuffix = suffix,
                        decoratedSupporting = supportingText,
                        labelProgress = labelProgress,
                        container = {
                            Box(Modifier.background(colors.container, RoundedCornerShape(dimensions.cornerRadius())))
                        },
                        enabled = enabled,
                        isError = isError,
                    )
                }
            }
        },
    )
}
