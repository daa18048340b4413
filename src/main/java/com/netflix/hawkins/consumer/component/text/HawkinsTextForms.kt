package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.theme.resolveTextStyle

/** Text call forms under the name the menu's profile row uses. */
object HawkinsText {
    /**
     * Text in the colour token [color] with the typography token [lineHeightLabel]; [fontSize], when
     * given, replaces the style's size.
     */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier,
        color: ColorSource,
        lineHeightLabel: TypographySource,
        fontSize: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        val style = resolveTextStyle(lineHeightLabel)
        HawkinsText(
            AnnotatedString(text), resolveColor(color), if (fontSize.isSpecified) style.copy(fontSize = fontSize) else style,
            modifier, null, maxLines, overflow, softWrap, 1, null,
        )
    }
}
