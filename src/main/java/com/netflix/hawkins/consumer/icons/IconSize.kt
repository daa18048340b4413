/*
 * Lists four sizes, matching the four size getters of HawkinsIcon.
 */
package com.netflix.hawkins.consumer.icons

public enum class IconSize {
    Small,
    Standard,
    Large,
    Jumbo,
}
