package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** The background of a social list row: the surface colour. */
val SurfaceColorToken: ColorSource get() = SurfaceColor

val SurfaceBackground: ColorSource get() = SurfaceColor

/** An invite row's background, and the circle behind its spinners. */
val rowSurface: ColorSource get() = SurfaceColor

val circleSurface: ColorSource get() = SurfaceContainerHigh
