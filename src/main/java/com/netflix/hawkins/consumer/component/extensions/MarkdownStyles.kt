package com.netflix.hawkins.consumer.component.extensions

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** The styles markdown is drawn with: headings, strong text (none keeps the body weight) and links. */
interface MarkdownStyles {
    val header1: TextStyle
    val header2: TextStyle
    val header3: TextStyle
    val header4: TextStyle
    val header5: TextStyle
    val header6: TextStyle
    val strong: TextStyle?
    val link: SpanStyle
}
