package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.color.resolveColor

/** Text in a colour token, resolved in the current theme. */
@Composable
fun HawkinsText(
    text: String,
    color: ColorSource,
    modifier: Modifier = Modifier,
    typography: TypographySource? = null,
    textAlign: TextAlign? = null,
) = HawkinsText(text = text, color = resolveColor(color), modifier = modifier, textAlign = textAlign, typography = typography)
