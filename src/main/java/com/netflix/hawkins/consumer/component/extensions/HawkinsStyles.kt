/*
 * Builds a MarkdownStyles for the Hawkins theme by resolving the six heading typography tokens and
 * a link color from the text link theme and type. The result is a DefaultMarkdownStyles with
 * strong left null, so parseAsMarkdown renders bold text with FontWeight.Bold instead of a theme
 * style. DefaultMarkdownStyles has an internal constructor, so code outside this module cannot
 * construct one directly.
 */
package com.netflix.hawkins.consumer.component.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.netflix.hawkins.consumer.component.textlink.TextLinkType
import com.netflix.hawkins.consumer.component.textlink.linkColor
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.theme.DefaultTextLinkTheme
import com.netflix.hawkins.consumer.tokens.theme.resolveTextLinkTheme
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle
import com.netflix.hawkins.consumer.tokens.typography.HeadingLevel1
import com.netflix.hawkins.consumer.tokens.typography.HeadingLevel2
import com.netflix.hawkins.consumer.tokens.typography.HeadingLevel3
import com.netflix.hawkins.consumer.tokens.typography.HeadingLevel4
import com.netflix.hawkins.consumer.tokens.typography.HeadingLevel5
import com.netflix.hawkins.consumer.tokens.typography.HeadingLevel6

object MarkdownDefaults {
    /**
     * Kotlin evaluates default arguments in parameter order at each call, so the default linkStyle
     * uses the caller's textLinkType and textLinkTheme. Passing linkStyle explicitly leaves those
     * two unused. textLinkType has no default and must always be given. The default link is
     * underlined and coloured by linkColor.
     */
    @Composable
    fun hawkinsStyles(
        textLinkTheme: HawkinsTheme.TextLinkTheme = resolveTextLinkTheme(DefaultTextLinkTheme),
        textLinkType: TextLinkType,
        header1TextStyle: TextStyle = resolveTextStyle(HeadingLevel1),
        header2TextStyle: TextStyle = resolveTextStyle(HeadingLevel2),
        header3TextStyle: TextStyle = resolveTextStyle(HeadingLevel3),
        header4TextStyle: TextStyle = resolveTextStyle(HeadingLevel4),
        header5TextStyle: TextStyle = resolveTextStyle(HeadingLevel5),
        header6TextStyle: TextStyle = resolveTextStyle(HeadingLevel6),
        linkStyle: SpanStyle = SpanStyle(
            color = linkColor(textLinkType, textLinkTheme),
            textDecoration = TextDecoration.Underline
        )
    ): MarkdownStyles =
        DefaultMarkdownStyles(
            header1 = header1TextStyle,
            header2 = header2TextStyle,
            header3 = header3TextStyle,
            header4 = header4TextStyle,
            header5 = header5TextStyle,
            header6 = header6TextStyle,
            strong = null,
            link = linkStyle
        )
}
