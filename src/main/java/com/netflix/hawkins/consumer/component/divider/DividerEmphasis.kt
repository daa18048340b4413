/*
 * Selects which border color token a divider line is painted with.
 */
package com.netflix.hawkins.consumer.component.divider

enum class DividerEmphasis {
    High,
    Low;
}
