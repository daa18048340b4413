package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.color.resolveColor

/** Text in a resolved colour with a typography token. */
@Composable
fun ColoredHawkinsText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    typography: TypographySource,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text, color, modifier, style = typography, maxLines = maxLines)

/** Text in a colour token with a typography token, the modifier second. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: ColorSource,
    typography: TypographySource? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text = text, color = resolveColor(color), modifier = modifier, textAlign = textAlign, maxLines = maxLines, typography = typography)
