package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.CompositeMetricsCollector
import com.netflix.hawkins.consumer.tokens.e.CompositeMetricsCollectorBuilder
import com.netflix.hawkins.consumer.tokens.e.SystemMetricsCollector

// Button label text styles, each pointing at the font token with its size.

/** Medium 16 on 24. */
val textToken: TypographySource get() = SystemMetricsCollector

/** Medium 18 on 27. */
val textLargeToken: TypographySource get() = CompositeMetricsCollector

/** Medium 14 on 21. */
val textSmallToken: TypographySource get() = CompositeMetricsCollectorBuilder
