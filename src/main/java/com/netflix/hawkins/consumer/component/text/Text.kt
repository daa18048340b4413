package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

/** Hawkins text under the short name some screens use; the same as [HawkinsText]. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = resolveColor(ForegroundUiPrimaryNormal),
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    typography: TypographySource? = null,
) = HawkinsText(text, color, style, modifier, textAlign, maxLines, overflow, softWrap, minLines, typography)

/** Hawkins text whose colour is a token, resolved for the current theme and mode. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: ColorSource,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    typography: TypographySource? = null,
) = HawkinsText(text, resolveColor(color), style, modifier, textAlign, maxLines, overflow, softWrap, minLines, typography)

/** Hawkins text in an explicit colour, with the colour second. */
@Composable
fun HawkinsColorText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    typography: TypographySource? = null,
) = HawkinsText(text, color, style, modifier, textAlign, maxLines, overflow, softWrap, minLines, typography)

/** Hawkins text in a typography token, for a text keyed by the caller. */
@Composable
fun StyledText(
    textDepKey: String,
    modifier: Modifier = Modifier,
    style: TypographySource,
    color: Color = resolveColor(ForegroundUiPrimaryNormal),
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = HawkinsText(textDepKey, color, TextStyle.Default, modifier, textAlign, maxLines, overflow, typography = style)
