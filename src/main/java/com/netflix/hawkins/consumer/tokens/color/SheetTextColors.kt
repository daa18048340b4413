/*
 * Composable getters that resolve semantic tokens to concrete Color values for the current theme
 * at each read, so they can only be read during composition.
 */
package com.netflix.hawkins.consumer.tokens.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

// The text colours of the block confirmation's explanation.

val EducationRowTextColor: Color @Composable get() = resolveColor(ForegroundUiPrimaryNormal)

/**
 * Resolves to the same colour as the row text.
 */
val EducationTileTextColor: Color @Composable get() = resolveColor(ForegroundUiPrimaryNormal)

/**
 * Ends at Contrast70Color, one step below both primary texts.
 */
val SubtitleTextColor: Color @Composable get() = resolveColor(ForegroundUiSecondaryNormal)
