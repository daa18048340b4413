/*
 * Button sizes, each carrying the dp side of custom icon content: 16, 24 or 36.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public enum class HawkinsButtonSize(private val customIconSize: Dp) {
  Small(16.dp),
  Standard(24.dp),
  Large(36.dp);

  fun iconSize(): Dp = customIconSize
}
