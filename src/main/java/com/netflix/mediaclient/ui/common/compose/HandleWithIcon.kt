/*
 * Renders a user handle as a row with a small handle icon, a 4dp gap and one line of text, both
 * drawn in the handle foreground color.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.UserHandle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.handleForeground
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.typography.handleLabel

/**
 * Shows the handle on one line after a small icon; shows nothing when the handle is blank.
 */
@Composable
fun HandleWithIcon(
    handle: String,
    modifier: Modifier = Modifier,
) {
    // Only whitespace-only input counts as blank, so " ab " is kept and shown with its spaces. An
    // empty or all-space string gives null, and the row is skipped.
    val text: String? = handle.ifBlank { null }
    // The row exists only when there is text, so its modifier is never applied otherwise.
    text?.run {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon needs a resolved Color, while Text below takes the token itself.
            val handleColor = Token.ColorToken.handleForeground.toColor()
            Icon(
                imageVector = HawkinsIcon.UserHandle,
                contentDescription = "",
                modifier = Modifier,
                color = handleColor,
                size = HawkinsIconSize.Small,
            )
            Spacer(Modifier.size(4.dp))
            // Because maxLines is 1, a long handle stops at one line and ends in an ellipsis, even
            // though softWrap is on.
            Text(
                text = text,
                color = Token.ColorToken.handleForeground,
                typography = Token.TypographyToken.handleLabel,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
        }
    }
}
