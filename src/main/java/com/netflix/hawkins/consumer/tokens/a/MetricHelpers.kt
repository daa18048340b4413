package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics

/**
 * @return The default [CompositeMetrics.Source] implementation.
 */
fun CompositeMetrics.Source.Companion.defaultSource(): CompositeMetrics.Source {
    // The cast throws ClassCastException at call time if DefaultMetrics does not implement Source.
    return DefaultMetrics as CompositeMetrics.Source
}
