/*
 * Wraps a button's icon as either a themed icon value or custom composable content.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.icons.HawkinsIcon

sealed class ButtonIcon {
  class Icon(val icon: HawkinsIcon) : ButtonIcon()
  class Custom(val content: @Composable () -> Unit) : ButtonIcon()
}
