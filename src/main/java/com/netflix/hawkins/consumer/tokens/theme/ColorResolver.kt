package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource

/** The colour resolver under the name the menu's profile row calls it by. */
object ColorResolver {
    /** The token's colour for the current theme and mode. */
    @Composable
    fun resolveColor(token: ColorSource): Color = com.netflix.hawkins.consumer.tokens.theme.resolveColor(token)
}
