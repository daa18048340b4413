/*
 * Draws a full-width heading row with an optional chevron, a one-line label and optional trailing
 * content. Passing onClick both makes the whole row clickable and shows the chevron, which points
 * down when isExpanded is true. The caller owns the expanded state and must flip it inside
 * onClick.
 */
package com.netflix.games.social.ui.components.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.components.common.SocialIcon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.ChevronDown
import com.netflix.hawkins.consumer.icons.ChevronRight
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTypography
import com.netflix.hawkins.consumer.tokens.typography.Heading

@Composable
fun MetricRow(
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    isExpanded: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The clickable modifier is added only when onClick is non-null, so rows without it get no
    // click handling.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .semantics { heading() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onClick != null) {
            // The chevron reflects whether the section is expanded
            val icon = if (isExpanded) HawkinsIcon.ChevronDown else HawkinsIcon.ChevronRight
            SocialIcon(icon)
            Spacer(modifier = Modifier.width(8.dp))
        }

        // With fill false, the label shrinks to leave room for trailing content, but it does not
        // stretch to push that content to the far edge.
        HawkinsText(
            text = label,
            modifier = Modifier.weight(1f, fill = false),
            style = HawkinsTypography.Style.Heading,
            maxLines = 1,
        )

        // The gap is added only when trailing content exists, so the label is not followed by
        // empty space.
        if (trailingContent != null) {
            Spacer(modifier = Modifier.width(8.dp))
            trailingContent()
        }
    }
}
