/*
 * Extension property that exposes ErrorResponseColor as ColorToken.errorResponseColor through the
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken

val ColorToken.Companion.errorResponseColor: ColorToken
  get() = ErrorResponseColor
