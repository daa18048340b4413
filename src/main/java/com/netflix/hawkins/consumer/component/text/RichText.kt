package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal

/** Hawkins text of a [TextContent] in a typography token; the same as [ContentText]. */
@Composable
fun RichText(
    text: TextContent,
    modifier: Modifier = Modifier,
    color: ColorSource = ForegroundUiPrimaryNormal,
    style: TypographySource,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = ContentText(text, color, style, modifier, textAlign, maxLines)

/** Hawkins plain text in a typography token and the primary text colour; the same as [PlainText]. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    style: TypographySource,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = PlainText(text, ForegroundUiPrimaryNormal, style, modifier, textAlign, maxLines)
