/*
 * Renders Hawkins text through the material3 Text, and every overload funnels into the
 * AnnotatedString one. String input is wrapped without spans, and TextContent becomes an
 * AnnotatedString according to its kind. The modifier-second form resolves its own tokens before
 * it forwards. In the core overload a non-null typography token replaces the style argument, and
 * hawkinsModifier is appended to the caller's modifier.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import com.netflix.hawkins.consumer.component.extensions.MarkdownDefaults
import com.netflix.hawkins.consumer.component.extensions.parseAsMarkdown
import com.netflix.hawkins.consumer.component.textlink.TextLinkType
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle
import com.netflix.hawkins.modifier.hawkinsModifier

/** Text a component shows: plain, markdown or annotated. */
typealias TextValue = TextContent

/**
 * Hawkins text. [typography], when given, is resolved for the current theme and replaces [style];
 * the colour defaults to the primary foreground of the current theme and mode.
 */
@Composable
fun HawkinsText(
    text: AnnotatedString,
    color: Color = resolveColor(ForegroundUiPrimaryNormal),
    style: TextStyle = TextStyle.Default,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    typography: TypographySource? = null,
) {
    // Typography wins outright over style. Passing a style with a 20 sp font size together with
    // typography P2 draws plain P2 and ignores the given style entirely.
    Text(
        text = text,
        modifier = modifier.hawkinsModifier(),
        color = color,
        style = if (typography != null) resolveTextStyle(typography) else style,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/**
 * Forwards every argument by position, so the order must match the AnnotatedString overload's
 * parameter list.
 */
@Composable
fun HawkinsText(
    text: String,
    color: Color = resolveColor(ForegroundUiPrimaryNormal),
    style: TextStyle = TextStyle.Default,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    typography: TypographySource? = null,
) = HawkinsText(AnnotatedString(text), color, style, modifier, textAlign, maxLines, overflow, softWrap, minLines, typography)

@Composable
fun HawkinsText(
    text: TextContent,
    color: Color = resolveColor(ForegroundUiPrimaryNormal),
    style: TextStyle = TextStyle.Default,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    typography: TypographySource? = null,
) {
    // Plain text gets no spans, Formatted text is parsed as markdown, and Annotated text is used
    // as given.
    val annotated = when (text) {
        is TextContent.Plain -> AnnotatedString(text.string)
        is TextContent.Formatted -> {
            // Read only in the Formatted branch; link clicks in the parsed markdown open through
            // this handler.
            val uriHandler = LocalUriHandler.current
            parseAsMarkdown(
                markdown = text.markdown,
                markdownStyles = MarkdownDefaults.hawkinsStyles(textLinkType = TextLinkType.Primary),
                onLinkClick = { uriHandler.openUri(it) },
                onMarkdownFailed = { false },
            )
        }
        is TextContent.Annotated -> text.annotatedString
    }
    HawkinsText(annotated, color, style, modifier, textAlign, maxLines, overflow, softWrap, minLines, typography)
}

/**
 * Hawkins text with the modifier second, for callers that place it there; [lineHeight], when
 * given, replaces the line height of the resolved style. [textStyle] and [textColor] are the
 * typography and colour as tokens, under the names some callers use.
 */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier,
    color: Color = resolveColor(ForegroundUiPrimaryNormal),
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    typography: TypographySource? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textStyle: TypographySource? = typography,
    textColor: ColorSource? = null,
) {
    // textStyle defaults to typography, so either name supplies the token, and an explicit
    // textStyle wins. With neither, the plain style argument is used.
    val resolved = if (textStyle != null) resolveTextStyle(textStyle) else style
    // With lineHeight = 20.sp, the resolved style is copied with a 20 sp line height whatever the
    // token set; Unspecified keeps the resolved value.
    val effective = if (lineHeight.isSpecified) resolved.copy(lineHeight = lineHeight) else resolved
    // A colour token, when given, is resolved and replaces the color argument.
    val effectiveColor = if (textColor != null) resolveColor(textColor) else color
    // Typography is passed as null because the token is already resolved into effective. Passing
    // it again would make the core overload resolve it anew and drop the line-height override.
    HawkinsText(AnnotatedString(text), effectiveColor, effective, modifier, textAlign, maxLines, overflow, softWrap, minLines, null)
}
