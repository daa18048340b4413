package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

/** Hawkins text in a typography token ([style]) and a colour token, the modifier second. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: ColorSource = ForegroundUiPrimaryNormal,
    style: TypographySource,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
) = HawkinsText(text, resolveColor(color), TextStyle.Default, modifier, textAlign, maxLines, overflow, softWrap, 1, style)

/** Hawkins text in a typography token named [fontToken] and a colour token. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: ColorSource = ForegroundUiPrimaryNormal,
    fontToken: TypographySource,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
) = HawkinsText(text, modifier, color, style = fontToken, textAlign, maxLines, overflow, softWrap)
