package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource

/**
 * Hawkins text whose [color] is given as a colour token, for callers that pass the token itself.
 */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: ColorSource,
    typography: TypographySource? = null,
) = HawkinsText(text, modifier, typography = typography, textColor = color)
