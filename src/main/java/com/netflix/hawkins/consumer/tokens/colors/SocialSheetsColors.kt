package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.SurfaceBackground

/** A bottom sheet's container: the surface colour the social rows sit on. */
val BottomSheetBackground: ColorSource get() = SurfaceBackground
