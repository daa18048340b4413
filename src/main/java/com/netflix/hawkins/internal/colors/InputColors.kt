package com.netflix.hawkins.internal.colors

/** The input colours under the name the text field layout uses. */
typealias InputColors = com.netflix.hawkins.foundation.colors.InputColors
