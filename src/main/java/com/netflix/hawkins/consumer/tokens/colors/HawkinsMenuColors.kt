package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal

/** Primary text on the menu's surfaces. */
val TextColor: ColorSource get() = ForegroundUiPrimaryNormal
