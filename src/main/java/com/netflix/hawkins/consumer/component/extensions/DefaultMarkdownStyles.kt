/*
 * Holds the six heading styles, an optional bold style and the link span style that the markdown
 * parser reads. A null strong means plain bold is used.
 */
package com.netflix.hawkins.consumer.component.extensions

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

class DefaultMarkdownStyles internal constructor(
    override val header1: TextStyle,
    override val header2: TextStyle,
    override val header3: TextStyle,
    override val header4: TextStyle,
    override val header5: TextStyle,
    override val header6: TextStyle,
    override val strong: TextStyle?,
    override val link: SpanStyle
) : MarkdownStyles
