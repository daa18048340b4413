package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.RgbaValue
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The color every preset and color key resolves to. Base is opaque white on Dark and opaque black
 * on Light, so text drawn in it stays readable; Debug is 60% opaque (153 of 255) in both modes.
 */
object DefaultColor : ColorTokens.Preset, Token.Color, ColorTokens.Diffable {

    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics

    /** The same values keyed by [ColorScheme]. */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorTokens.Preset.Rgba>> =
        metrics.mapValues { (_, byMode) ->
            byMode.entries.associate { (mode, c) ->
                (if (mode == ColorMode.Dark) ColorScheme.Dark else ColorScheme.Light) to
                    ColorTokens.Preset.Rgba(c.red, c.green, c.blue, c.alpha)
            }
        }

    override fun rgbaFor(theme: HawkinsTheme, mode: ColorMode): RgbaValue? = metrics[theme]?.get(mode)
}
