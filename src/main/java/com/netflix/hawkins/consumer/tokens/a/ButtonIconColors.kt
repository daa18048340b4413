package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.CloseMetrics
import com.netflix.hawkins.consumer.tokens.color.Contrast40Color
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor
import com.netflix.hawkins.consumer.tokens.color.TransparentColor
import com.netflix.hawkins.consumer.tokens.colors.DarkRedColor

// Button icon colour slots that the button icon theme reads, each pointing at the palette token
// with its colour.

val BorderBrandDisabledColor: ColorSource get() = CloseMetrics

val BorderBrandPressedColor: ColorSource get() = DarkRedColor

val BorderSupplementalColor: ColorSource get() = ForegroundColor

val BorderSupplementalDisabledColor: ColorSource get() = Contrast40Color

val ForegroundPrimaryDisabledColor: ColorSource get() = DeviceBatteryMetricsCollector

val SurfaceSupplementalColor: ColorSource get() = TransparentColor
