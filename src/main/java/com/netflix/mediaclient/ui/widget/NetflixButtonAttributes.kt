package com.netflix.mediaclient.ui.widget

import androidx.annotation.ColorInt

/**
 * How a NetflixButtonDrawable looks: fill, border, corner radius (px) and ripple.
 */
data class NetflixButtonAttributes(
    @ColorInt val buttonColor: Int,
    @ColorInt val strokeColor: Int,
    val strokeWidth: Int,
    val cornerRadius: Int,
    @ColorInt val rippleColor: Int,
    val borderlessRipple: Boolean = false,
)
