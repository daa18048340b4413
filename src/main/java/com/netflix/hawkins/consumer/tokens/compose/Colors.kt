/*
 * Turns a color token into a Compose Color for one role. The deprecated function always reads the
 * Base theme and takes the role as a parameter. The composable version reads both the role and the
 * theme from composition locals. It falls back to Base when the current theme has no entry. Both
 * throw IllegalArgumentException when a theme or role lookup finds nothing.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.ColorRole
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Deprecated(
    "Please use the `composeColor()` composable function." +
        " This non composable function will be removed as context params will be determined" +
        " by the context.",
)
fun Token.Color.`color`(role: ColorRole): Color {
    val collectionCompositeValue = colors[HawkinsTheme.Base]
        ?: throw IllegalArgumentException("Could not find $role color values")
    return collectionCompositeValue[role].let { value ->
        value ?: throw IllegalArgumentException("Could not find $role color values")
        Color(value.red, value.green, value.blue, value.alpha)
    }
}

@Composable
fun Token.Color.composeColor(): Color {
    val role = ColorLocals.colorRole.current
    val theme = HawkinsLocals.hawkinsTheme.current
    // The code throws only when neither the current theme nor Base is present in colors.
    val collectionCompositeValue = (colors[theme] ?: colors[HawkinsTheme.Base])
        ?: throw IllegalArgumentException("Could not find base color values")
    return collectionCompositeValue[role].let { value ->
        value ?: throw IllegalArgumentException("Could not find $role color values")
        Color(value.red, value.green, value.blue, value.alpha)
    }
}
