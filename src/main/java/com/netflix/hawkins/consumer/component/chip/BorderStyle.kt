/*
 * Selects whether a chip is drawn with a border or without one.
 */
package com.netflix.hawkins.consumer.component.chip

public enum class BorderStyle {
    Border,
    Borderless,
}
