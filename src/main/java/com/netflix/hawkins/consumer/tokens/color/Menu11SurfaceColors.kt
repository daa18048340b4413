package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.DesignTokens

// The surface colour tokens a menu sheet reads: the sheet surface, its section titles, and the navigation bar
// drawn below it in the sheet's colour.

val DesignTokens.SurfaceColorTokens.surfaceColor: ColorSource get() = BackgroundColor
val DesignTokens.SurfaceColorTokens.titleColor: ColorSource get() = PrimaryTextColor
val DesignTokens.SurfaceColorTokens.navigationBarColor: ColorSource get() = BackgroundColor
