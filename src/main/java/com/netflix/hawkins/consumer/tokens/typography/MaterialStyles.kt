package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.e.CompositeMetricsCollector
import com.netflix.hawkins.consumer.tokens.e.CompositeMetricsCollectorBuilder
import com.netflix.hawkins.consumer.tokens.e.CpuFrequencyMetrics
import com.netflix.hawkins.consumer.tokens.e.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.hawkins.consumer.tokens.e.CpuMetrics
import com.netflix.hawkins.consumer.tokens.e.CpuMetricsCollector
import com.netflix.hawkins.consumer.tokens.e.HeadlineBoldFont
import com.netflix.hawkins.consumer.tokens.e.SystemMetricsCollector
import com.netflix.hawkins.consumer.tokens.e.TitleMediumFont

// The Material type scale slots, each pointing at the font token with its size.

/** Bold 32 on 40. */
val DisplayLargeStyle: TypographySource get() = CpuMetricsCollector

/** Bold 28 on 35. */
val DisplayStyle: TypographySource get() = HeadlineBoldFont

/** Medium 24 on 30. */
val HeadlineLargeStyle: TypographySource get() = TitleMediumFont

/** Medium 20 on 30. */
val HeadlineStyle: TypographySource get() = CpuFrequencyMetricsCollectorInitializer1

/** Medium 18 on 27. */
val TitleLargeStyle: TypographySource get() = CompositeMetricsCollector

/** Medium 16 on 24. */
val TitleStyle: TypographySource get() = SystemMetricsCollector

/** Regular 16 on 24. */
val BodyLargeStyle: TypographySource get() = CpuMetrics

/** Regular 14 on 21. */
val BodyStyle: TypographySource get() = BodyMediumFont

/** Medium 14 on 21. */
val LabelLargeStyle: TypographySource get() = CompositeMetricsCollectorBuilder

/** Medium 12 on 18. */
val LabelStyle: TypographySource get() = CpuFrequencyMetrics
val LabelTypography: TypographySource get() = CpuFrequencyMetrics
