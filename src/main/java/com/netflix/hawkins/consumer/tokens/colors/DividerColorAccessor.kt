/*
 * Lets callers reach DividerColor through the companion as ColorToken.Provider.dividerColor().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken

fun ColorToken.Provider.Companion.dividerColor(): ColorToken.Provider = DividerColor
