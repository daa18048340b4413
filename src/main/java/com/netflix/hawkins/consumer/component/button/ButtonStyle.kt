/*
 * Selects between a regular button theme and a countdown button theme, each held as data.
 */
package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.tokens.HawkinsTheme

sealed class ButtonStyle {
  data class Button(val theme: HawkinsTheme.ButtonTheme) : ButtonStyle()
  data class ButtonCountdown(val theme: HawkinsTheme.ButtonCountdownTheme) : ButtonStyle()
}
