/*
 * Renders a game's mode names as one localized body-text line, with an 8 dp spacer above and
 * below, or renders nothing when the list is null. The names are joined with a localized separator
 * and put into the label's "modes" placeholder through MessageFormatter.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.ColoredText
import com.netflix.hawkins.consumer.tokens.colors.BodyTextColor
import com.netflix.hawkins.consumer.tokens.resolver.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.mediaclient.util.format.MessageFormatter
import com.netflix.nfgsdk.R

@Composable
fun Modes(modes: List<String>?, modifier: Modifier = Modifier) {
    // Only null hides the block; an empty list still draws both spacers and the label, with an
    // empty mode string, because joinToString of no items yields empty text.
    if (modes != null) {
        // The spacers sit outside the Row and do not use the caller's modifier, so they keep their
        // 8 dp gap whatever that modifier does to the Row.
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 0.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Fills the "modes" placeholder of the localized label with the joined mode names
            val text = MessageFormatter.from(stringResource(R.string.modes))
                .set("modes", modes.joinToString(separator = stringResource(R.string.gdp_multiple_values_separator)))
                .format()
            // The text fills the Row's width inside its 12 dp horizontal padding.
            ColoredText(
                text,
                resolveColor(BodyTextColor),
                Modifier.fillMaxWidth(),
                typography = BodyTypography
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
    }
}
