/*
 * Two stateless composables for the game detail page: each takes its text, state and click
 * handlers from the caller and keeps none of its own. Both lay out a Column padded 12 dp sideways
 * and 8 dp vertically, on top of whatever the caller's modifier already holds.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.color.TextSecondary
import com.netflix.hawkins.consumer.tokens.typography.Body
import com.netflix.hawkins.consumer.tokens.typography.Title
import com.netflix.nfgsdk.R

/** The billboard's actions: play (disabled while [isPrimaryActionEnabled] is false) and more information. */
@Composable
fun CallToActions(
    isPrimaryActionEnabled: Boolean,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is chained after the caller's modifier, so a size or background the caller sets
    // applies outside the padding; spacedBy puts 8 dp between the two buttons and none above or
    // below them.
    Column(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HawkinsButton(
            type = HawkinsButtonType.Primary,
            text = stringResource(R.string.gdp_play),
            onClick = onPrimaryActionClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = isPrimaryActionEnabled,
        )
        // No enabled flag is passed, so the more-info button takes HawkinsButton's default and
        // only the play button follows isPrimaryActionEnabled.
        HawkinsButton(
            type = HawkinsButtonType.Secondary,
            text = stringResource(R.string.gdp_more_info),
            onClick = onSecondaryActionClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The game's synopsis: its headline, then the details below. */
@Composable
fun Synopsis(headline: String, details: String, modifier: Modifier = Modifier) {
    // No spacing is set, so the details text sits directly under the headline.
    Column(modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        HawkinsText(text = headline, color = HawkinsTokens.Colors.TextPrimary, style = HawkinsTokens.Typography.Title)
        HawkinsText(text = details, color = HawkinsTokens.Colors.TextSecondary, style = HawkinsTokens.Typography.Body)
    }
}
