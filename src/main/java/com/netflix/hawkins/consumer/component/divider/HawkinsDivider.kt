/*
 * Draws a single straight separator line in Compose. Emphasis picks the line color from the
 * divider theme, and orientation decides whether the line fills the width or the height, with the
 * theme's border width as its thickness. When no theme is passed, a default one is built from
 * resolved design tokens. The outer Box takes the caller's modifier and sizing, and a second Box,
 * centered inside it, paints the line.
 */
package com.netflix.hawkins.consumer.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.core.hawkinsModifier
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.BorderHighColor
import com.netflix.hawkins.consumer.tokens.color.BorderLowColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveDimension
import com.netflix.hawkins.consumer.tokens.compose.resolveTypography
import com.netflix.hawkins.consumer.tokens.dimension.BorderWidthDimension
import com.netflix.hawkins.consumer.tokens.dimension.SpaceBetweenDimension
import com.netflix.hawkins.consumer.tokens.typography.TextTypography

/**
 * Dividers separate content into groups.
 *
 * @param modifier Modifier to be applied to the divider.
 * @param orientation The divider orientation.
 * @param emphasis The divider emphasis.
 */
@Composable
fun HawkinsDivider(
    modifier: Modifier = Modifier,
    orientation: DividerOrientation = DividerOrientation.Horizontal,
    emphasis: DividerEmphasis = DividerEmphasis.High,
    dividerTheme: HawkinsTheme.DividerTheme =
        HawkinsTheme.DividerTheme(
            HawkinsTheme.DividerTheme.Colors(
                resolveColor(BorderHighColor),
                resolveColor(BorderLowColor),
                resolveColor(ForegroundColor),
            ),
            HawkinsTheme.DividerTheme.Dimensions(
                resolveDimension(BorderWidthDimension),
                resolveDimension(SpaceBetweenDimension),
            ),
            HawkinsTheme.DividerTheme.Typographies(resolveTypography(TextTypography)),
        ),
) {
    // High emphasis uses borderHigh and Low uses borderLow; the when has no else, so a new
    // emphasis entry will not compile until it gets a branch here.
    val lineColor =
        when (emphasis) {
            DividerEmphasis.High -> dividerTheme.colors.borderHigh
            DividerEmphasis.Low -> dividerTheme.colors.borderLow
        }
    // The caller's modifier sizes this outer box and the line is centered within it, so a
    // horizontal divider in a 48dp-tall box is drawn at 24dp.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Starts from a new Modifier rather than the caller's, so the caller's sizing is not
        // applied twice; align is available only inside this Box scope.
        var baseAlignedModifier = Modifier.hawkinsModifier().align(Alignment.Center)
        // Thickness is the cross-axis size: height for a horizontal line, width for a vertical
        // one.
        val thickness = dividerTheme.dimensions.borderWidth
        when (orientation) {
            DividerOrientation.Horizontal -> baseAlignedModifier = baseAlignedModifier.fillMaxWidth().height(thickness)
            // Same as horizontal on the other axis: the full height of the outer box, thickness
            // wide.
            DividerOrientation.Vertical -> baseAlignedModifier = baseAlignedModifier.fillMaxHeight().width(thickness)
        }
        // The background is applied after sizing, so the color fills exactly the line's bounds.
        Box(modifier = baseAlignedModifier.background(lineColor))
    }
}
