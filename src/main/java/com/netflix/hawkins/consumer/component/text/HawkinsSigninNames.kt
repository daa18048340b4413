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

/** Text in a resolved colour. */
@Composable
fun HawkinsColoredText(text: String, color: androidx.compose.ui.graphics.Color, modifier: Modifier = Modifier) =
    HawkinsText(text = text, color = color, modifier = modifier)

/** The text composables under the holder some screens call them through. */
object HawkinsTexts {
    @Composable
    fun HawkinsText(
        text: String,
        color: ColorSource,
        modifier: Modifier = Modifier,
        typography: TypographySource? = null,
        textAlign: TextAlign? = null,
    ) = com.netflix.hawkins.consumer.component.text.HawkinsText(text, color, modifier, typography, textAlign)
}

/** Text of a [TextContent] (plain or markdown) in a colour token. */
@Composable
fun HawkinsContentText(
    content: TextContent,
    color: ColorSource,
    modifier: Modifier = Modifier,
    typography: TypographySource? = null,
    textAlign: TextAlign? = null,
) = HawkinsText(text = content, color = resolveColor(color), modifier = modifier, textAlign = textAlign, typography = typography)
