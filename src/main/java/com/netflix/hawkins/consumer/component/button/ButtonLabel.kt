/*
 * A button label, either a text string with an enabled flag or custom composable content.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable

sealed class ButtonLabel {
  class Text(val label: String, val enabled: Boolean = false) : ButtonLabel()
  class Custom(val content: @Composable () -> Unit) : ButtonLabel()
}
