/*
 * Maps each theme choice to the matching theme mode.
 */
package com.netflix.hawkins.consumer.component.theme

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.ThemeMode

/**
 * Without an else, a new Theme entry must be mapped here before it compiles.
 */
internal fun Theme.toMetric() = when (this) {
    Theme.Light -> ThemeMode.Light
    Theme.Dark -> ThemeMode.Dark
}
