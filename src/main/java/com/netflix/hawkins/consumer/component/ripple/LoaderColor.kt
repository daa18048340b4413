package com.netflix.hawkins.consumer.component.ripple

import com.netflix.hawkins.consumer.tokens.ColorPalette
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Resolves a color token against a palette and keeps it as an opaque color plus its alpha
 */
class LoaderColor(palette: ColorPalette, token: HawkinsTokens.ColorToken) {
    private val color = resolveColor(token, palette)
    /**
     * Alpha is split off so the ripple alphas apply to a fully opaque base color.
     */
    val opaqueColor = color.copy(alpha = 1f)
    val alpha = color.alpha
}
