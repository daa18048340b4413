/*
 * Offers call forms that forward to the main labelled HawkinsButton using named arguments and
 * renamed label parameters. The icon is left null and the size Standard, and the theme is not
 * passed, so the default button(ComposeTokens) applies.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A button labelled [labelText]. */
@Composable
fun HawkinsButton(
    type: HawkinsButtonType,
    labelText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = HawkinsButton(type = type, text = labelText, onClick = onClick, modifier = modifier, enabled = enabled)

/** The button composables under the holder some screens call them through. */
object HawkinsButtons {
    // Inside this object, a bare HawkinsButton call would resolve to this member and call itself.
    // The fully qualified name therefore targets the top-level function.
    @Composable
    fun HawkinsButton(
        type: HawkinsButtonType,
        buttonText: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
    ) = com.netflix.hawkins.consumer.component.button.HawkinsButton(
        type = type, text = buttonText, onClick = onClick, modifier = modifier, enabled = enabled,
    )
}
