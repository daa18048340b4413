/*
 * Selects which of the theme's two color sets HawkinsTextLink uses for normal, pressed and
 * disabled text.
 */
package com.netflix.hawkins.consumer.component.textlink

enum class TextLinkType {
    Primary,

    Secondary
}
