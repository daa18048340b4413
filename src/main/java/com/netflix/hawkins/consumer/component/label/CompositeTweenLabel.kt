package com.netflix.hawkins.consumer.component.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** A one-line-or-more label in a colour token and typography token, centred (the menu's "about" lines). */
@Composable
fun CompositeTweenLabel(
    text: String,
    color: ColorSource,
    typography: TypographySource,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text, modifier, resolveColor(color), textAlign = TextAlign.Center, maxLines = maxLines, typography = typography)
