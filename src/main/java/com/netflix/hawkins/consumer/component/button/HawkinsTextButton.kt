/*
 * Without a content colour in style, this draws the themed HawkinsButton of the given type. With
 * one, it draws a plain Material3 TextButton in that colour, and type is not read.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.theme.ButtonStyle

/** A label-only button; a [style] colour replaces the label colour of [type]'s theme. */
@Composable
fun HawkinsTextButton(
    text: String,
    type: HawkinsButtonType,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle(),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Reading the colour into a local lets the null check smart-cast it to non-null for the else
    // branch.
    val contentColor = style.colors.contentColor
    if (contentColor == null) {
        HawkinsButton(type = type, text = text, onClick = onClick, modifier = modifier, enabled = enabled)
    } else {
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
        ) { Text(text) }
    }
}
