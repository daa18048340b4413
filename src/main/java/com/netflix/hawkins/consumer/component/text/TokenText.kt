package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource

/** A text in a typography token ([style]) and a colour token. */
@Composable
fun Text(
    text: String,
    style: TypographySource,
    color: ColorSource,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, textAlign = textAlign, maxLines = maxLines, typography = style)
