package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.DesignTokens

// The surface colour tokens a menu sheet reads: the sheet surface, its section titles, and the navigation bar
// drawn below it in the sheet's colour.

val DesignTokens.SurfaceColorTokens.surfaceColor: ColorSource get() = BackgroundColor
val DesignTokens.SurfaceColorTokens.titleColor: ColorSource get() = PrimaryTextColor
val DesignTokens.SurfaceColorTokens.navigationBarColor: ColorSource get() = BackgroundColor

// Text colours read by name on the game billboards: the same tokens as TextPrimary and TextSecondary.

val com.netflix.hawkins.consumer.tokens.HawkinsTokens.Colors.TextPrimary: ColorSource get() = ForegroundColor
val com.netflix.hawkins.consumer.tokens.HawkinsTokens.Colors.TextSecondary: ColorSource get() = Contrast70Color
val com.netflix.hawkins.consumer.tokens.Token.Colors.textPrimary: ColorSource get() = ForegroundColor
val com.netflix.hawkins.consumer.tokens.Token.Colors.textSecondary: ColorSource get() = Contrast70Color
