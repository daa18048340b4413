package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.TypographySource

/** Hawkins text in a resolved [color] and a typography token ([style]). */
@Composable
fun Text(
    text: String,
    color: Color,
    style: TypographySource,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = HawkinsText(text, color, TextStyle.Default, modifier, textAlign, maxLines, overflow, true, 1, style)
