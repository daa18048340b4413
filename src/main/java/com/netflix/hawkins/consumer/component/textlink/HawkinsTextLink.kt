package com.netflix.hawkins.consumer.component.textlink

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.TextLink
import com.netflix.hawkins.consumer.tokens.TokenProvider
import com.netflix.hawkins.consumer.tokens.provider.textLink
import com.netflix.hawkins.modifier.interactive

/**
 * *Hawkins* Text Link
 *
 * @param text Text to display
 * @param onClick Callback to be called when the text is clicked.
 * @param modifier The modifier to be applied to the text.
 * @param textLinkTheme Colors and text styles used by the text link.
 * @param type Configures the text link component's primary or secondary state.
 * @param enabled Whether the text link is enabled or disabled.
 */

@Composable
fun HawkinsTextLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textLinkTheme: TextLink = TokenProvider.textLink(),
    type: TextLinkType = TextLinkType.Primary,
    enabled: Boolean = true,
) {
    val pressedColor = when (type) {
        TextLinkType.Primary -> textLinkTheme.colors.primary
        TextLinkType.Secondary -> textLinkTheme.colors.secondary
    }
    val disabledColor = when (type) {
        TextLinkType.Primary -> textLinkTheme.colors.primaryDisabled
        TextLinkType.Secondary -> textLinkTheme.colors.secondaryDisabled
    }
    // Remembered so the same source survives recomposition. It is also passed to clickable, so
    // isPressed follows real presses on the text.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value

    // The pressed style applies only while a press is held. Otherwise the base style is used.
    val textStyle = when  {
        isPressed -> textLinkTheme.textStyles.pressed
        else -> textLinkTheme.textStyles.base
    }
    if(enabled) {
        // With no ripple, the only press feedback is the color and style change. The text doubles
        // as the click label.
        Text(
            text = text,
            modifier = modifier.interactive()
                .clickable(
                    interactionSource = remember { interactionSource },
                    indication = null,
                    onClickLabel = text,
                    role = Role.Button,
                    onClick = onClick
                ),
            color = when (isPressed) {
                true -> pressedColor
                else -> textColor(type, textLinkTheme)
            },
            style = textStyle.copy(textDecoration = TextDecoration.Underline)
        )
    } else {
        // Disabled text has no clickable, so it has no button role and never reacts to presses. It
        // keeps the underline but uses the pressed style.
        Text(
            text = text,
            modifier = modifier,
            color = disabledColor,
            style = textLinkTheme.textStyles.pressed.copy(textDecoration = TextDecoration.Underline)
        )
    }

}

/**
 * Color of the link text while it is not pressed.
 */
fun textColor(type: TextLinkType, theme: TextLink): Color {
    // Resting color. The pressed color comes from primary or secondary instead.
    return when (type) {
        TextLinkType.Primary -> theme.colors.primaryText
        TextLinkType.Secondary -> theme.colors.secondaryText
    }
}
