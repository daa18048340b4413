package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.SurfacePrimaryPressedColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceSecondaryColor

// Surface colours of the discovery menu's portrait background, under the names its fragment uses.

val SurfaceSecondary: ColorSource get() = SurfaceSecondaryColor
val SurfacePressed: ColorSource get() = SurfacePrimaryPressedColor
