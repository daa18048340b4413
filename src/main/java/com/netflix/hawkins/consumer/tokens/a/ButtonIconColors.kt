package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.CloseMetrics
import com.netflix.hawkins.consumer.tokens.color.Contrast40Color
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor
import com.netflix.hawkins.consumer.tokens.color.TransparentColor
import com.netflix.hawkins.consumer.tokens.colors.DarkRedColor

// The button icon colour slots the button icon theme reads under these names, each pointing at
// the palette token with its colour.

/** borderBrandDisabled */
val SystemMetricsLogger: ColorSource get() = CloseMetrics

/** borderBrandPressed */
val SystemMetricsCollector: ColorSource get() = DarkRedColor

/** borderSupplemental */
val SystemMetricsLoggerDelegate: ColorSource get() = ForegroundColor

/** borderSupplementalDisabled */
val SystemMetrics: ColorSource get() = Contrast40Color

/** foregroundPrimaryDisabled */
val Utilities: ColorSource get() = DeviceBatteryMetricsCollector

/** surfaceSupplemental */
val ProcFileReader: ColorSource get() = TransparentColor
