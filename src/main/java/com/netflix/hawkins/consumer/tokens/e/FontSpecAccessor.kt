package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec

/**
 * Every token resolves to the same font spec.
 */
fun FontSpec.Token.fontSpec(): FontSpec = DefaultFontSpec
