/*
 * Extension property that exposes ResponseColor as ColorToken.responseColor through the companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken

val ColorToken.Companion.responseColor: ColorToken
  get() = ResponseColor
