package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor as ForegroundToken
import com.netflix.hawkins.consumer.tokens.color.SuccessColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceContainerHigh

// Menu item colours under the preset names screens use.

/** Text and icons on a surface. */
val OnSurface: ColorSource get() = ForegroundToken

/** A positive status (e.g. friends available). */
val StatusPositive: ColorSource get() = SuccessColor

/** A raised surface, e.g. a menu item's background. */
val SurfaceHighlight: ColorSource get() = SurfaceContainerHigh
