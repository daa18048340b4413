/*
 * Declares Metrics with an empty companion named Holder, which extension functions can target, and
 * an eight-entry Category enum separate from HawkinsIcon.Category.
 */
package com.netflix.hawkins.consumer.metrics

public interface Metrics {
    public companion object Holder

    public enum class Category {
        Commerce,
        Environment,
        File,
        Film,
        Object,
        Technology,
        Time,
        User,
    }
}
