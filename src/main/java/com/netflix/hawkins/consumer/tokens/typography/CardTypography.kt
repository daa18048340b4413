package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.BodySmallFont
import com.netflix.hawkins.consumer.tokens.e.CompositeMetricsCollectorBuilder
import com.netflix.hawkins.consumer.tokens.e.SystemMetricsCollector

/** Card title, medium 14 on 21, read as Token.Typography.cardTitle. */
val Token.Typography.Key.cardTitle: TypographySource get() = CompositeMetricsCollectorBuilder

/** Card caption, 13 on 20, read as Token.Typography.cardCaption. */
val Token.Typography.Key.cardCaption: TypographySource get() = BodySmallFont

/** Title text, medium 16 on 24. */
val TitleText: TypographySource get() = SystemMetricsCollector
