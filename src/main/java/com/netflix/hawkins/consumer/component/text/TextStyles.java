/*
 * Groups a theme's text styles: one SpanStyle for inline spans and seven TextStyle roles from
 * headline and title down to caption, label and overline.
 */
package com.netflix.hawkins.consumer.component.text;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

public interface TextStyles {
    public SpanStyle getSpan();

    public TextStyle getTitle();

    public TextStyle getSubtitle();

    public TextStyle getBody();

    public TextStyle getCaption();

    public TextStyle getLabel();

    public TextStyle getHeadline();

    public TextStyle getOverline();
}
