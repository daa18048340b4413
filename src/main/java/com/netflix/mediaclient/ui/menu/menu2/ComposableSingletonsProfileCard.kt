/*
 * Holds a single shared composable lambda for use as a Box's error content. It ignores the
 * Throwable it receives and always draws the profile fallback icon, centred in the box and tinted
 * with the theme's icon tint colour. Because it lives in an object property, the lambda is built
 * once and reused.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.color.colorToken
import com.netflix.hawkins.consumer.tokens.theme.themeColor

internal object ComposableSingletonsProfileCard {
    // Error content: a centered icon
    val errorContent: @Composable BoxScope.(Throwable) -> Unit = {
        Icon(
            resolveIcon(HawkinsIcon.ProfileFallback),
            "",
            Modifier.align(Alignment.Center),
            tint = themeColor(colorToken(ColorTokens.iconTint)),
        )
    }
}
