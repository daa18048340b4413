package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TokenTheme

// Input colours the inputs read from the tokens rather than from their theme. Every mode gives
// the same token.

@Suppress("UNUSED_PARAMETER")
fun borderDisabledToken(mode: TokenTheme.Mode): ColorSource = BorderUiTertiaryDisabled

@Suppress("UNUSED_PARAMETER")
fun labelDisabledToken(mode: TokenTheme.Mode): ColorSource = ForegroundUiTertiaryDisabled

@Suppress("UNUSED_PARAMETER")
fun filledDisabledToken(mode: TokenTheme.Mode): ColorSource = ForegroundUiTertiaryDisabled

@Suppress("UNUSED_PARAMETER")
fun foregroundCheckingToken(mode: TokenTheme.Mode): ColorSource = ForegroundUiSecondaryNormal
