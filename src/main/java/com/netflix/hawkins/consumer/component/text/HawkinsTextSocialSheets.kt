package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource

/** Text in a typography token ([tokenStyle]) and a colour token, as the social sheet headers call it. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    tokenStyle: TypographySource,
    color: ColorSource,
    alignment: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text = text, modifier = modifier, color = color, typography = tokenStyle, textAlign = alignment, maxLines = maxLines)

/** Text in a typography token and a colour token, as the report sheet calls it. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier,
    style: TypographySource,
    color: ColorSource,
    textAlign: TextAlign? = null,
) = HawkinsText(text = text, modifier = modifier, color = color, typography = style, textAlign = textAlign)
