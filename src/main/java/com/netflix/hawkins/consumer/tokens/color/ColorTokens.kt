/*
 * Gives ColorToken's companion a read-only defaultColor property. The getter returns the
 * DefaultColor object on every access.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token.ColorToken

val ColorToken.Companion.defaultColor: ColorToken
    get() = DefaultColor
