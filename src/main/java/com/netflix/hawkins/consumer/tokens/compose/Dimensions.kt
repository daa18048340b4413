/*
 * Converts a dimension token to Compose Dp using the theme from the composition local. When that
 * theme has no value, it uses the Base theme's value, and it throws when neither exists.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Composable
fun Token.Dimension.composeDp(): Dp {
    val theme = HawkinsLocals.hawkinsTheme.current
    val value = (dimensions[theme] ?: dimensions[HawkinsTheme.Base])
        ?: throw IllegalArgumentException("Could not find base dimension value")
    return value.dp
}
