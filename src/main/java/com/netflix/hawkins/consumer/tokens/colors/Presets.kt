@file:JvmName("Presets")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Preset

// Every key currently resolves to the same default preset.
internal fun presetFor(metric: Preset.Key): Preset = DefaultColor
