package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.ui.graphics.Color

/** Overrides for a text button's look: the colour its label is drawn in (null keeps the button type's). */
data class ButtonStyleColors(val contentColor: Color? = null)

data class ButtonStyle(val colors: ButtonStyleColors = ButtonStyleColors())

object ButtonStyleDefaults

fun ButtonStyleDefaults.buttonColors(contentColor: Color? = null): ButtonStyleColors = ButtonStyleColors(contentColor)

fun ButtonStyleDefaults.buttonStyle(colors: ButtonStyleColors = ButtonStyleColors()): ButtonStyle = ButtonStyle(colors)
