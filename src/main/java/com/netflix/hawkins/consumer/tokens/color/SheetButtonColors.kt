package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.DesignToken

// The full-width sheet button's colour tokens: the secondary button's palette tokens, on the sheet's background.

val ButtonBackgroundColor: DesignToken.ColorToken get() = surfaceSecondaryToken
val ButtonForegroundColor: DesignToken.ColorToken get() = foregroundSecondaryToken
val ButtonDisabledForegroundColor: DesignToken.ColorToken get() = foregroundSecondaryDisabledToken
val ButtonRippleColor: DesignToken.ColorToken get() = surfaceSecondaryRippleToken
val SheetBackgroundColor: DesignToken.ColorToken get() = BackgroundColor
