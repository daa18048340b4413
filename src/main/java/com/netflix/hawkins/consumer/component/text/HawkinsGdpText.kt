package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.TypographySource

/** Hawkins text in an explicit colour, under the name the game detail page uses; the same as [HawkinsColorText]. */
@Composable
fun ColoredText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    typography: TypographySource? = null,
) = HawkinsColorText(text, color, modifier, typography = typography)
