package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.Contrast70Color
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor

/** Title text colour. */
val TitleTextColor: ColorSource get() = ForegroundColor

/** Body text colour. */
val BodyTextColor: ColorSource get() = Contrast70Color
