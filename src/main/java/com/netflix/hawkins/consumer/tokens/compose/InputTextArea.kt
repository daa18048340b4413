package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.InputTextAreaTheme
import com.netflix.hawkins.consumer.tokens.color.BorderAttentionError
import com.netflix.hawkins.consumer.tokens.color.BorderAttentionSuccess
import com.netflix.hawkins.consumer.tokens.color.BorderAttentionWarning
import com.netflix.hawkins.consumer.tokens.color.BorderUiSecondaryActive
import com.netflix.hawkins.consumer.tokens.color.BorderUiTertiaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionError
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionSuccess
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionWarning
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
import com.netflix.hawkins.consumer.tokens.color.SurfaceUiTertiaryNormal
import com.netflix.hawkins.consumer.tokens.dimension.Dimension1
import com.netflix.hawkins.consumer.tokens.dimension.Dimension10
import com.netflix.hawkins.consumer.tokens.dimension.Dimension16
import com.netflix.hawkins.consumer.tokens.dimension.Dimension3
import com.netflix.hawkins.consumer.tokens.dimension.Dimension4
import com.netflix.hawkins.consumer.tokens.dimension.Dimension6
import com.netflix.hawkins.consumer.tokens.dimension.Dimension8
import com.netflix.hawkins.consumer.tokens.typography.P1
import com.netflix.hawkins.consumer.tokens.typography.P2
import com.netflix.hawkins.consumer.tokens.typography.P4

/** The text area theme built from the current tokens. */
@Composable
fun ComponentTokens.inputTextArea(): HawkinsTheme.InputTextArea =
    InputTextAreaTheme(
        colors = InputTextAreaTheme.Colors(
            border = resolveColor(BorderUiTertiaryNormal),
            borderError = resolveColor(BorderAttentionError),
            borderWarning = resolveColor(BorderAttentionWarning),
            borderSuccess = resolveColor(BorderAttentionSuccess),
            borderFocused = resolveColor(BorderUiSecondaryActive),
            foregroundLabel = resolveColor(ForegroundUiSecondaryNormal),
            foregroundDescription = resolveColor(ForegroundUiSecondaryNormal),
            foregroundMessageChecking = resolveColor(ForegroundUiSecondaryNormal),
            foregroundMessageError = resolveColor(ForegroundAttentionError),
            foregroundMessageWarning = resolveColor(ForegroundAttentionWarning),
            foregroundMessageSuccess = resolveColor(ForegroundAttentionSuccess),
            foregroundFilled = resolveColor(ForegroundUiPrimaryNormal),
            surface = resolveColor(SurfaceUiTertiaryNormal),
        ),
        dimensions = InputTextAreaTheme.Dimensions(
            borderRadius = resolveDimension(Dimension8),
            borderWidth = resolveDimension(Dimension1),
            spaceValidationTop = resolveDimension(Dimension4),
            spaceBetweenValidationIconMessage = resolveDimension(Dimension6),
            spaceValidationIconVertical = resolveDimension(Dimension3),
            spaceBetweenIconText = resolveDimension(Dimension8),
            spaceVertical = resolveDimension(Dimension16),
            spaceHorizontal = resolveDimension(Dimension16),
            spaceVerticalFilled = resolveDimension(Dimension10),
        ),
        typographies = InputTextAreaTheme.Typographies(
            textLabel = resolveTextStyle(P1),
            textLabelFilled = resolveTextStyle(P4),
            textMessage = resolveTextStyle(P2),
            textFilled = resolveTextStyle(P1),
        ),
    )
