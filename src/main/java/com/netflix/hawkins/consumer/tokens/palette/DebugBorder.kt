package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.GreenColor

/** Outline colour of components drawn under the Debug theme. */
val DebugBorder: ColorSource get() = GreenColor
