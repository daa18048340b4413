/*
 * Defines FixedDimension, a dimension token that ignores the theme, and the shared tokens built
 * from it; a name ending in a number holds that many dp.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.DimensionSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** A dimension token with one dp value for every theme. */
class FixedDimension(private val dp: Int) : DimensionSource {
    /**
     * Returns the constructor's value whatever the theme.
     */
    override fun dpFor(theme: HawkinsTheme): Int = dp
}

val Dimension1: DimensionSource = FixedDimension(1)
val Dimension3: DimensionSource = FixedDimension(3)
val Dimension4: DimensionSource = FixedDimension(4)
val Dimension6: DimensionSource = FixedDimension(6)
val Dimension8: DimensionSource = FixedDimension(8)
val Dimension10: DimensionSource = FixedDimension(10)
val Dimension16: DimensionSource = FixedDimension(16)
val Dimension20: DimensionSource = FixedDimension(20)
val Dimension24: DimensionSource = FixedDimension(24)
/**
 * Unlike the numbered tokens, this name does not give the value, which is 12 dp.
 */
val DimensionVerticalSmall: DimensionSource = FixedDimension(12)

val BorderWidthDimension: DimensionSource = FixedDimension(1)
val SpaceBetweenDimension: DimensionSource = FixedDimension(8)
