/*
 * Aliases that map the transfer card's colour names onto palette tokens.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

// Colours of the account-transfer confirmation card.

val OutlineSubtle: ColorSource get() = Contrast40Color
val BackgroundWeak: ColorSource get() = SurfaceColor
/**
 * ForegroundDefault and ForegroundHigh both resolve to ForegroundColor, so they look identical.
 */
val ForegroundDefault: ColorSource get() = ForegroundColor
val ForegroundHigh: ColorSource get() = ForegroundColor
val ForegroundBody: ColorSource get() = Contrast70Color
