package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor

/** Tint of a placeholder icon shown where an image failed to load. */
val Token.Color.Companion.placeholderIcon: ColorSource get() = SecondaryTextColor
