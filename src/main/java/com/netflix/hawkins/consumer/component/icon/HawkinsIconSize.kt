package com.netflix.hawkins.consumer.component.icon

import com.netflix.hawkins.consumer.icons.HawkinsIcon as IconSet

/** The size an icon is drawn at. */
enum class HawkinsIconSize {
    Small,
    Standard,
    Large,
    Jumbo,
}

/** The icon interface, under the package of the icon component. */
typealias HawkinsIcon = IconSet

// An icon's drawables by size, read as properties.
internal val IconSet.small: Int get() = small()
internal val IconSet.standard: Int get() = standard()
internal val IconSet.large: Int get() = large()
internal val IconSet.jumbo: Int get() = jumbo()
