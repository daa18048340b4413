package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.TypographySource

/** A section's title in a sheet or list: the text in [color] with the typography token [style]. */
@Composable
fun SectionTitle(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TypographySource,
) = HawkinsText(text = text, color = color, modifier = modifier, style = style)
