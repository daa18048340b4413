package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** A text in a typography token and a colour token ([HawkinsText]). */
@Composable
fun NfText(
    text: String,
    textValue: TypographySource,
    modifier: Modifier = Modifier,
    color: ColorSource,
    textAlign: TextAlign? = null,
) = HawkinsText(text, color = resolveColor(color), modifier = modifier, textAlign = textAlign, typography = textValue)
