/*
 * Draws an input field by handing its slots to HawkinsTextFieldLayout, together with a bordered
 * container, a size and a set of dimensions. The size and dimensions come from composition locals
 * that ProvideHawkinsInputSize and ProvideHawkinsInputDimensions set for a subtree.
 * HawkinsTextFieldImpl reads both during composition, so it must run inside those providers to get
 * anything other than the defaults.
 */
package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.internal.colors.InputColors
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize

/**
 * Falls back to HawkinsInputSize.Standard when no ProvideHawkinsInputSize encloses the field.
 */
private val LocalInputSize =
    staticCompositionLocalOf<HawkinsInputSize> { HawkinsInputSize.Standard }

/**
 * A static local, so providing a new value recomposes the whole provided subtree, not only the
 * composables that read it.
 */
private val LocalInputDimensions =
    staticCompositionLocalOf<HawkinsInput.Dimensions> {
        // This fallback applies when no ProvideHawkinsInputDimensions encloses the field, and all
        // thirteen of its values are 0.dp.
        HawkinsInput.Dimensions(
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp
        )
    }

/**
 * Passes the caller's slots straight through, and adds only the border container and the values
 * read from the composition locals.
 */
@Composable
fun HawkinsTextFieldImpl(
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: InputColors,
    singleLine: Boolean,
    innerTextField: @Composable () -> Unit,
    decoratedPlaceholder: (@Composable (Modifier) -> Unit)?,
    decoratedLabel: (@Composable () -> Unit)?,
    decoratedLeading: (@Composable () -> Unit)?,
    decoratedTrailing: (@Composable () -> Unit)?,
    decoratedPrefix: (@Composable () -> Unit)?,
    decoratedSuffix: (@Composable () -> Unit)?,
    decoratedSupporting: (@Composable () -> Unit)?,
    labelProgress: Float,
    container: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false
) {
    // Arguments are positional, and several slots share the type (@Composable () -> Unit)?, so
    // swapping two of them still compiles but places content in the wrong slot.
    HawkinsTextFieldLayout(
        innerTextField,
        decoratedLabel,
        decoratedPlaceholder,
        decoratedLeading,
        decoratedTrailing,
        decoratedPrefix,
        decoratedSuffix,
        singleLine,
        labelProgress,
        {
            // Bordered container whose border color follows the enabled, error and interaction state
            Box(
                modifier = Modifier
                    .layoutId("Container")
                    .border(
                        width = LocalInputDimensions.current.borderWidth(),
                        color = colors.borderColor(enabled, isError, interactionSource).value,
                        shape = RoundedCornerShape(LocalInputDimensions.current.cornerRadius())
                    ),
                propagateMinConstraints = true
            ) {
                // propagateMinConstraints gives container() the Box's minimum size, so the
                // container content fills the bordered area tagged "Container".
                container()
            }
        },
        decoratedSupporting,
        contentPadding,
        LocalInputDimensions.current,
        LocalInputSize.current,
        modifier
    )
}

@Composable
fun ProvideHawkinsInputSize(
    size: HawkinsInputSize = HawkinsInputSize.Standard,
    content: @Composable () -> Unit
) {
    // Only content and its descendants see this size.
    CompositionLocalProvider(
        LocalInputSize.provides(size),
        content
    )
}

@Composable
fun ProvideHawkinsInputDimensions(
    dimensions: HawkinsInput.Dimensions,
    content: @Composable () -> Unit
) {
    // Border width and corner radius in HawkinsTextFieldImpl are read from these dimensions.
    CompositionLocalProvider(
        LocalInputDimensions.provides(dimensions),
        content
    )
}
