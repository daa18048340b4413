package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.e.CompositeMetricsCollector
import com.netflix.hawkins.consumer.tokens.e.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.hawkins.consumer.tokens.e.CpuMetricsCollector
import com.netflix.hawkins.consumer.tokens.e.HeadlineBoldFont
import com.netflix.hawkins.consumer.tokens.e.SystemMetricsCollector
import com.netflix.hawkins.consumer.tokens.e.TitleMediumFont

// Markdown heading and text link styles, each pointing at the font token with its size.

/** Bold 32 on 40. */
val HeadingLevel1: TypographySource get() = CpuMetricsCollector

/** Bold 28 on 35. */
val HeadingLevel2: TypographySource get() = HeadlineBoldFont

/** Medium 24 on 30. */
val HeadingLevel3: TypographySource get() = TitleMediumFont

/** Medium 20 on 30. */
val HeadingLevel4: TypographySource get() = CpuFrequencyMetricsCollectorInitializer1

/** Medium 18 on 27. */
val HeadingLevel5: TypographySource get() = CompositeMetricsCollector

/** Medium 16 on 24. */
val HeadingLevel6: TypographySource get() = SystemMetricsCollector

/** Text link, 14 on 21, resting and pressed. */
val TextLinkText: TypographySource get() = BodyMediumFont
val TextLinkTextPressed: TypographySource get() = BodyMediumFont
