package com.netflix.hawkins.consumer.tokens

/** Design tokens read by name. */
object DesignTokens {
    /** A colour token a setting carries (e.g. the dot shown for an online-visibility setting). */
    interface Token : ColorSource {
        companion object
    }

    /** A [Token] whose colour is [source]'s. */
    class ColorOf(private val source: ColorSource) : Token, ColorSource by source

    /** The surface colour tokens (surface, title, navigation bar) read by name. */
    object SurfaceColorTokens

    /** The typography tokens read by name. */
    object TypographyTokens
}
