/*
 * Resolves Preset.Key.current() to the CurrentPreset object, typed as Preset.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.Token.Preset

public fun Preset.Key.current(): Preset {
  return CurrentPreset as Preset
}
