package com.netflix.hawkins.core.shape.corner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Both entries yield the same rounded shape, so choosing either looks identical.
 */
internal enum class CornerShape {
    CornerExtraSmall,
    CornerExtraSmallTop, ;

    // Every entry uses the same 4dp rounded corner.
    val shape = RoundedCornerShape(4.dp)
}
