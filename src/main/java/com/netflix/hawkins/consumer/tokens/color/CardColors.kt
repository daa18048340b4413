package com.netflix.hawkins.consumer.tokens.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.theme.resolveColor as themeColor

/** Secondary text colour, read as Token.Color.secondaryText. */
val Token.Color.Companion.secondaryText: ColorSource get() = Contrast70Color

/** Border around cards and their placeholders. */
val SurfaceBorder: ColorSource get() = ComponentTint

/** Colour token reads under the name card code uses. */
object ColorTokens {
    @Composable
    fun resolve(token: ColorSource): Color = themeColor(token)
}
