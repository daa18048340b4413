package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** The tint of plain icons drawn next to text: the primary foreground. */
val IconColor: ColorSource get() = PrimaryTextColor
