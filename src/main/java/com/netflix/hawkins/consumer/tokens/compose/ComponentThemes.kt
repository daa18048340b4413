package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.a.BrandRedMetrics
import com.netflix.hawkins.consumer.tokens.color.BorderAttentionError
import com.netflix.hawkins.consumer.tokens.color.BorderUiTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionError
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.color.SurfaceUiSelectedOverlay
import com.netflix.hawkins.consumer.tokens.color.SurfaceUiTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.color.SurfaceUiTertiaryNormal
import com.netflix.hawkins.consumer.tokens.color.BorderUiSecondaryActive
import com.netflix.hawkins.consumer.tokens.color.BorderUiTertiaryNormal
import com.netflix.hawkins.consumer.tokens.dimension.Dimension1
import com.netflix.hawkins.consumer.tokens.dimension.Dimension10
import com.netflix.hawkins.consumer.tokens.dimension.Dimension4
import com.netflix.hawkins.consumer.tokens.dimension.Dimension6
import com.netflix.hawkins.consumer.tokens.typography.P1
import com.netflix.hawkins.consumer.tokens.typography.P2

/** Entry point of the component theme builders. */
object ComponentThemes

/** The checkbox theme built from the current tokens. */
@Composable
fun ComponentThemes.checkbox(): HawkinsTheme.Checkbox =
    HawkinsTheme.Checkbox(
        colors = HawkinsTheme.Checkbox.Colors(
            border = resolveColor(BorderUiTertiaryNormal),
            borderDisabled = resolveColor(BorderUiTertiaryDisabled),
            borderError = resolveColor(BorderAttentionError),
            foreground = resolveColor(SurfaceUiTertiaryNormal),
            foregroundDescription = resolveColor(ForegroundUiSecondaryNormal),
            foregroundDescriptionDisabled = resolveColor(ForegroundUiTertiaryDisabled),
            foregroundLabel = resolveColor(ForegroundUiPrimaryNormal),
            foregroundLabelDisabled = resolveColor(ForegroundUiTertiaryDisabled),
            foregroundMessageError = resolveColor(ForegroundAttentionError),
            surface = resolveColor(SurfaceUiTertiaryNormal),
            surfaceRipple = resolveColor(SurfaceUiSelectedOverlay),
            surfaceSelected = resolveColor(BorderUiSecondaryActive),
            surfaceSelectedDisabled = resolveColor(SurfaceUiTertiaryDisabled),
        ),
        dimensions = HawkinsTheme.Checkbox.Dimensions(
            borderRadius = resolveDimension(Dimension4),
            borderWidth = resolveDimension(Dimension1),
            spaceBetweenText = resolveDimension(Dimension4),
            spaceBetweenValidationIconMessage = resolveDimension(Dimension6),
            spaceTextTop = resolveDimension(Dimension10),
        ),
        typographies = HawkinsTheme.Checkbox.Typographies(
            textLabel = resolveTextStyle(P1),
            textMessage = resolveTextStyle(P2),
        ),
    )

/** The loader theme built from the current tokens: brand red and the primary foreground. */
@Composable
fun ComponentThemes.loader(): HawkinsTheme.Loader =
    HawkinsTheme.Loader(HawkinsTheme.Loader.Colors(resolveColor(BrandRedMetrics), resolveColor(ForegroundUiPrimaryNormal)))

/** Receiver of the text link theme builder. */
object ComponentTokens
