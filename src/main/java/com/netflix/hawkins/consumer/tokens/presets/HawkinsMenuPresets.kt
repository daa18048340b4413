package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.ContrastForegroundColor
import com.netflix.hawkins.consumer.tokens.color.SurfacePrimaryColor

// Button colours the discovery menu's profile gate reads, under the preset names it uses.

/** The fill of a primary (light) button. */
val ButtonBackground: ColorSource get() = SurfacePrimaryColor

/** Text and icons on a primary button. */
val ButtonForeground: ColorSource get() = ContrastForegroundColor

/** Primary text on the menu. */
val PrimaryTextColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor

/** Secondary text on the menu. */
val SecondaryTextColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
