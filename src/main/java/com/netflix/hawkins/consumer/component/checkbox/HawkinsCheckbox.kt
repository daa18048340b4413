/*
 * Draws a themed checkbox in one of two forms, chosen by whether a label is given. Without a label
 * it is a plain Material checkbox that handles its own clicks. With a label, the whole row becomes
 * one toggleable target with the checkbox role. The inner checkbox only shows the state, and a
 * column beside it holds the label, an optional description and an optional error line. The
 * private color helper and the shared size constant serve both forms, and a ripple configuration
 * built from the theme wraps everything.
 */
package com.netflix.hawkins.consumer.component.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.list.HawkinsListItem
import com.netflix.hawkins.consumer.component.ripple.RippleStyle
import com.netflix.hawkins.consumer.component.ripple.toRippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.ErrorIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentThemes
import com.netflix.hawkins.consumer.tokens.compose.checkbox
import com.netflix.hawkins.modifier.componentModifier

/**
 * Maps theme tokens onto Material checkbox colors. When inErrorState is true, the checked fill
 * becomes foregroundMessageError and the unchecked border becomes borderError. The checkmark and
 * both disabled colors are the same whether or not there is an error.
 */
@Composable
private fun checkboxColors(
    checkboxTheme: HawkinsTheme.CheckboxTheme,
    inErrorState: Boolean = false
): CheckboxColors {
    return CheckboxDefaults.colors(
        checkedColor = if (inErrorState) checkboxTheme.colors.foregroundMessageError else checkboxTheme.colors.surfaceSelected,
        uncheckedColor = if (inErrorState) checkboxTheme.colors.borderError else checkboxTheme.colors.border,
        checkmarkColor = checkboxTheme.colors.foreground,
        disabledCheckedColor = checkboxTheme.colors.surfaceSelectedDisabled,
        disabledUncheckedColor = checkboxTheme.colors.borderDisabled
    )
}

/**
 * With a null text, onSelectedChange goes straight to the Material checkbox. If that callback is
 * also null, the checkbox just shows its state. With a label, a null callback still leaves the row
 * toggleable, but a toggle calls nothing and the displayed state only changes if the caller
 * changes selected.
 */
@Composable
public fun HawkinsCheckbox(
    selected: Boolean,
    text: CheckboxLabel?,
    onSelectedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    checkboxTheme: HawkinsTheme.CheckboxTheme = ComponentThemes.checkbox(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The configuration is provided to every descendant, so both the bare checkbox's ripple and
    // the row's ripple() indication use the theme's surfaceRipple color.
    val rippleConfiguration = RippleStyle(checkboxTheme.colors.surfaceRipple).toRippleConfiguration()
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        if (text == null) {
            Checkbox(
                checked = selected,
                onCheckedChange = onSelectedChange,
                modifier = modifier.componentModifier().size(checkboxSize),
                enabled = enabled,
                colors = checkboxColors(checkboxTheme = checkboxTheme),
                interactionSource = interactionSource,
            )
        } else {
            // Error state depends only on whether errorMessage is non-null. A blank string still
            // counts as an error.
            val inErrorState = text.errorMessage != null
            // The whole row toggles; the inner checkbox only shows the state.
            Row(
                modifier =
                    modifier
                        .componentModifier()
                        .toggleable(
                            value = selected,
                            interactionSource = interactionSource,
                            indication = ripple(),
                            enabled = enabled,
                            role = Role.Checkbox,
                            onValueChange = { onSelectedChange?.invoke(it) }
                        ).semantics {
                            // Reading errorMessage into a local lets the smart cast to non-null
                            // work for the error() call.
                            val errorMessage = text.errorMessage
                            // The accessibility error is reported only while enabled, which
                            // follows the same rule as the visible error row below.
                            if (errorMessage != null && enabled) {
                                error(errorMessage)
                            }
                        },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null onCheckedChange keeps the inner checkbox from handling clicks itself, so
                // a tap toggles only once, through the row. It still gets the row's
                // interactionSource.
                Checkbox(
                    checked = selected,
                    onCheckedChange = null,
                    modifier = Modifier.size(checkboxSize),
                    enabled = enabled,
                    colors =
                    checkboxColors(
                        checkboxTheme = checkboxTheme,
                        inErrorState = inErrorState
                    ),
                    interactionSource = interactionSource
                )
                // Holds the label, the description and the error line, one under another. They are
                // separated by the theme's spaceBetweenText gap.
                Column(
                    verticalArrangement = Arrangement.spacedBy(checkboxTheme.dimensions.spaceBetweenText),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top padding of spaceTextTop lines the label up with the 44 dp checkbox,
                    // since the row aligns its children to the top.
                    HawkinsText(
                        text.label,
                        if (enabled) checkboxTheme.colors.foregroundLabel else checkboxTheme.colors.foregroundLabelDisabled,
                        checkboxTheme.typographies.textLabel,
                        Modifier.padding(top = checkboxTheme.dimensions.spaceTextTop)
                    )
                    // A description is either a single text block or a list of items. When it is
                    // null, nothing is drawn between the label and the error line.
                    text.description?.let {
                        when (it) {
                            is CheckboxDescription.Text -> {
                                HawkinsText(
                                    it.text,
                                    if (enabled) checkboxTheme.colors.foregroundDescription else checkboxTheme.colors.foregroundDescriptionDisabled,
                                    checkboxTheme.typographies.textMessage,
                                    Modifier
                                )
                            }
                            is CheckboxDescription.Items -> {
                                // Each item becomes its own list entry, and all of them use the
                                // one style stored on the description. An empty list draws
                                // nothing.
                                for (item in it.items) {
                                    HawkinsListItem(
                                        item.text,
                                        item.detail,
                                        Modifier,
                                        style = it.style,
                                        enabled = enabled
                                    )
                                }
                            }
                        }
                    }
                    // The error message is shown only while the checkbox is enabled.
                    text.errorMessage?.let {
                        // When disabled, the whole error row, icon and message, is left out even
                        // though the error colors may still be selected.
                        if (enabled) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                if (inErrorState) {
                                    // The icon is decorative, so it has no content description.
                                    // The message text beside it carries the meaning.
                                    val icon = painterResource(ErrorIcon.drawableRes)
                                    Icon(
                                        icon,
                                        contentDescription = null,
                                        modifier =
                                            Modifier
                                                .padding(end = checkboxTheme.dimensions.spaceBetweenValidationIconMessage)
                                                .size(16.dp),
                                        tint = checkboxTheme.colors.foregroundMessageError
                                    )
                                }
                                // This text's own semantics are cleared so a screen reader does
                                // not read the message a second time. The row already reports it
                                // through error().
                                HawkinsText(
                                    it,
                                    checkboxTheme.colors.foregroundMessageError,
                                    checkboxTheme.typographies.textMessage,
                                    Modifier.clearAndSetSemantics { contentDescription = "" }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Both the bare checkbox and the inner checkbox in the labelled row use this size.
 */
private val checkboxSize = 44.dp
