/*
 * Exposes DefaultSource through the Source companion, so callers can write
 * CompositeMetrics.Source.defaultSource().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics

/**
 * @return The default [CompositeMetrics.Source] implementation.
 */
fun CompositeMetrics.Source.Companion.defaultSource(): CompositeMetrics.Source {
    return DefaultSource
}
