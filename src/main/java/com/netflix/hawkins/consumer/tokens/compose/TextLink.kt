/*
 * Builds the text link tokens for the Hawkins theme. It resolves color and typography token keys
 * through the receiving ComponentTokens and bundles the results into one HawkinsTheme.TextLink.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundPrimary
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundPrimaryDisabled
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundPrimaryPressed
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundSecondary
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundSecondaryPressed
import com.netflix.hawkins.consumer.tokens.typography.TextLinkText
import com.netflix.hawkins.consumer.tokens.typography.TextLinkTextPressed

@Composable
internal fun ComponentTokens.textLink(): HawkinsTheme.TextLink {
    // These positional arguments must follow the parameter order of the Colors constructor. The
    // primary normal, disabled and pressed colors come first, then the same three for secondary.
    val colors = HawkinsTheme.TextLink.Colors(
        resolveColor(TextLinkForegroundPrimary),
        resolveColor(TextLinkForegroundPrimaryDisabled),
        resolveColor(TextLinkForegroundPrimaryPressed),
        resolveColor(TextLinkForegroundSecondary),
        resolveColor(TextLinkForegroundSecondaryDisabled),
        resolveColor(TextLinkForegroundSecondaryPressed),
    )
    // The resting and pressed text styles are likewise matched to the Typographies constructor by
    // position.
    val typographies = HawkinsTheme.TextLink.Typographies(
        resolveTextStyle(TextLinkText),
        resolveTextStyle(TextLinkTextPressed),
    )
    return HawkinsTheme.TextLink(colors, typographies)
}
