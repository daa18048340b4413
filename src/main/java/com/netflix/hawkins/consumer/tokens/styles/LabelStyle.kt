package com.netflix.hawkins.consumer.tokens.styles

import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.CpuFrequencyMetrics

/** Label text, medium 12 on 18. */
val LabelStyle: TypographySource get() = CpuFrequencyMetrics
