package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal

/** Primary text on the menu's surfaces. */
val TextColor: ColorSource get() = ForegroundUiPrimaryNormal

/** Small label text, such as the menu's version lines. */
val LabelColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
