package com.netflix.hawkins.consumer.component.chip

/**
 * Available chip sizes.
 */
public enum class ChipSize {
    /**
     * Declaration order fixes ordinals: Small is 0, Standard is 1.
     */
    Small,
    Standard,
}
