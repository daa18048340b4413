package com.netflix.hawkins.core.theme.tokens

/** Keys of the component shapes. */
enum class ShapeKey {
    CornerExtraSmallTop,
}
