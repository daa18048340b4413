/*
 * Describes a Compose font built from an ordered list of font resource IDs plus a weight and
 * style, which the blocking CustomFallbackLoader turns into one Android Typeface. Value equality
 * over these three fields lets separately built instances count as the same font.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

@OptIn(ExperimentalTextApi::class)
internal class CustomFallbackFont(
    val fallbackFonts: List<Int>,
    override val weight: FontWeight,
    override val style: FontStyle,
) : AndroidFont(FontLoadingStrategy.Blocking, CustomFallbackLoader, FontVariation.Settings()) {
    /**
     * Two fonts match only when their resource lists hold the same IDs in the same order and their
     * weight and style are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomFallbackFont) return false

        if (fallbackFonts != other.fallbackFonts) return false
        if (weight != other.weight) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fallbackFonts.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomFallbackFont(fallbackFonts=$fallbackFonts, weight=$weight, style=$style)"
    }
}
