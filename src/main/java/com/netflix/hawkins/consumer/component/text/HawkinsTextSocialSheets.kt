package com.netflix.hawkins.consumer.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle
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

/** Text drawn with a content value: plain, formatted or annotated. */
@Suppress("FunctionName")
object HawkinsTextContent {
    fun Plain(text: String): TextContent = TextContent.Plain(text)
}

/** [HawkinsContentText] under the parameter names the profile card uses. */
@Composable
fun HawkinsContentText(
    text: TextContent,
    color: ColorSource,
    style: TypographySource,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
) = HawkinsText(text = text, color = resolveColor(color), modifier = modifier, maxLines = maxLines, typography = style)

/** Text in colour and typography tokens with its font size, overflow and a text layout callback. */
@Composable
fun HawkinsText(
    text: String,
    color: ColorSource,
    style: TypographySource,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = Text(
    text = text,
    modifier = modifier,
    color = resolveColor(color),
    fontSize = fontSize,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
    style = resolveTextStyle(style),
)
