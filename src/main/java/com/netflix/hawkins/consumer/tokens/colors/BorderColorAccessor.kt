/*
 * Lets callers reach BorderColor through the companion as ColorToken.Provider.borderColor().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken

fun ColorToken.Provider.Companion.borderColor(): ColorToken.Provider = BorderColor
