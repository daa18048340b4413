package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

/** Hawkins text of a [TextContent] in a colour token and a typography token ([style]). */
@Composable
fun ContentText(
    text: TextContent,
    color: ColorSource,
    style: TypographySource,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = HawkinsText(text, resolveColor(color), TextStyle.Default, modifier, textAlign, maxLines, overflow, true, 1, style)

/** Hawkins plain text in a colour token and a typography token ([style]). */
@Composable
fun PlainText(
    text: String,
    color: ColorSource,
    style: TypographySource,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = ContentText(TextContent.Plain(text), color, style, modifier, textAlign, maxLines, overflow)
