/*
 * Lays out one list entry as a row: an optional bullet glyph, then a column with the main text in
 * P2 and, when a detail is given, a P4 line beneath it. When enabled is false, every part switches
 * to the tertiary disabled colour token.
 */
package com.netflix.hawkins.consumer.component.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextValue
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle
import com.netflix.hawkins.consumer.tokens.typography.P2
import com.netflix.hawkins.consumer.tokens.typography.P4

/** How the items of a list are marked. */
enum class HawkinsListItemStyle {
    Bulleted,
    Plain,
}

/** One list item: its text, an optional detail line under it, and a bullet when [style] asks for one. */
@Composable
fun HawkinsListItem(
    text: TextValue,
    detail: TextValue?,
    modifier: Modifier = Modifier,
    style: HawkinsListItemStyle = HawkinsListItemStyle.Bulleted,
    enabled: Boolean = true,
) {
    val color = resolveColor(if (enabled) ForegroundUiPrimaryNormal else ForegroundUiTertiaryDisabled)
    Row(modifier = modifier) {
        // Only Bulleted draws the bullet; Plain leaves just the column, so the text starts at the
        // row's left edge.
        if (style == HawkinsListItemStyle.Bulleted) {
            HawkinsText(text = "\u2022 ", color = color, style = resolveTextStyle(P2))
        }
        // The bullet and the column sit side by side in the row, so wrapped lines of the main text
        // stay aligned under its first line, not under the bullet.
        Column {
            HawkinsText(text = text, color = color, style = resolveTextStyle(P2))
            detail?.let {
                val detailColor = resolveColor(if (enabled) ForegroundUiSecondaryNormal else ForegroundUiTertiaryDisabled)
                HawkinsText(text = it, color = detailColor, style = resolveTextStyle(P4))
            }
        }
    }
}
