/*
 * Chooses whether a divider stretches across its container's width or height.
 */
package com.netflix.hawkins.consumer.component.divider

enum class DividerOrientation {
    Vertical,
    Horizontal;
}
