package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.DimensionSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** A field's corner radius (the large border radius). */
object BorderRadius : DimensionSource {
    override fun dpFor(theme: HawkinsTheme): Int? = BorderRadiusLargeDimension.dpFor(theme)

    /** The dp value in each theme that has one. */
    fun themeValues(): Map<HawkinsTheme, Int> =
        HawkinsTheme.entries.mapNotNull { theme -> dpFor(theme)?.let { theme to it } }.toMap()
}
