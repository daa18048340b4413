/*
 * Lets callers reach HighlightColor through the companion as ColorToken.Provider.highlightColor().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken

fun ColorToken.Provider.Companion.highlightColor(): ColorToken.Provider = HighlightColor
