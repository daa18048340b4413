/*
 * Two colour schemes; the presets key their per-theme colours by these.
 */
package com.netflix.hawkins.consumer.tokens

public enum class ColorScheme {
  Dark,
  Light,
}
