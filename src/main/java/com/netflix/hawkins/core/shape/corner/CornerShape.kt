package com.netflix.hawkins.core.shape.corner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The extra-small entry rounds all four corners; the extra-small-top entry rounds only the top corners.
 */
internal enum class CornerShape(
    // Every entry uses a 4dp rounded corner; the top variant rounds only its top corners.
    val shape: RoundedCornerShape,
) {
    CornerExtraSmall(RoundedCornerShape(4.dp)),
    CornerExtraSmallTop(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)), ;
}
