package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

// Text call forms the discovery menu uses: a typography token passed as `style`.

/** Text in [color] with the typography token [style]. */
@Composable
fun HawkinsText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TypographySource,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = HawkinsText(text, color, TextStyle.Default, modifier, textAlign, maxLines, overflow, true, 1, style)

/** Text in [color] with the typography token [style], the modifier third. */
@Composable
fun Text(
    text: String,
    color: Color,
    modifier: Modifier,
    style: TypographySource,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text, color, TextStyle.Default, modifier, textAlign, maxLines, TextOverflow.Clip, true, 1, style)

/** Text in the colour token [color] with the typography token [style]. */
@Composable
fun NfText(
    text: String,
    style: TypographySource,
    color: ColorSource,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = NfText(text, textValue = style, modifier = modifier, color = color, textAlign = textAlign)

/**
 * Text in [color] with the typography token [style]; [fontSize], when given, replaces the style's
 * size, and [wrapWidth] sizes the text to its content instead of the space offered.
 */
@Composable
fun HawkinsText(
    text: String,
    color: Color,
    style: TypographySource,
    wrapWidth: Boolean,
    modifier: Modifier = Modifier,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val resolved = com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle(style)
    HawkinsText(
        androidx.compose.ui.text.AnnotatedString(text), color,
        if (fontSize == androidx.compose.ui.unit.TextUnit.Unspecified) resolved else resolved.copy(fontSize = fontSize),
        if (wrapWidth) modifier.then(Modifier.wrapContentWidth()) else modifier,
        null, maxLines, overflow, true, 1, null,
    )
}

/** Text in [color] with the typography token [textStyle]. */
@Composable
fun Text(
    text: String,
    textStyle: TypographySource,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = HawkinsText(text, color, TextStyle.Default, modifier, textAlign, Int.MAX_VALUE, TextOverflow.Clip, true, 1, textStyle)
