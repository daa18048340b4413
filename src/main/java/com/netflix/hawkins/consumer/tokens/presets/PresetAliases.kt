package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor as ForegroundToken
import com.netflix.hawkins.consumer.tokens.colors.BackgroundColor as BackgroundToken

// The background and foreground colours under the preset package some screens import them from.

val BackgroundColor: ColorSource get() = BackgroundToken
val ForegroundColor: ColorSource get() = ForegroundToken

// The Material theme's secondary and ripple colours.

val SecondaryColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.Gray40Color
val OnSecondaryColor: ColorSource get() = ForegroundToken
val RippleColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.a.SurfacePrimaryDisabledColor
