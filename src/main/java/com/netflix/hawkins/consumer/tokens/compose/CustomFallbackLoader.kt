/*
 * Builds an Android Typeface from a CustomFallbackFont's resource list. An empty list yields null
 * and a single entry is loaded directly. A longer list uses its first font as the base family and
 * chains each later font as a fallback in list order. The suspend path just runs the blocking one.
 */
package com.netflix.hawkins.consumer.tokens.compose

import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.AndroidFont
import androidx.core.content.res.ResourcesCompat

@OptIn(ExperimentalTextApi::class)
internal object CustomFallbackLoader : AndroidFont.TypefaceLoader {
    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? =
        loadBlocking(context, font)

    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? {
        // Any other AndroidFont type fails with IllegalArgumentException, so this loader works
        // only with CustomFallbackFont.
        if (font !is CustomFallbackFont) throw IllegalArgumentException("Only CustomFallbackFont supported")

        if (font.fallbackFonts.isEmpty()) return null
        val primaryFont = font.fallbackFonts.first()

        if (font.fallbackFonts.size == 1) return ResourcesCompat.getFont(context, primaryFont)

        // The first font is the base family; the remaining ones are chained as custom fallbacks.
        val firstFont = Font.Builder(context.resources, primaryFont).build()
        val family = FontFamily.Builder(firstFont).build()
        val builder = Typeface.CustomFallbackBuilder(family)

        font.fallbackFonts.drop(1).forEach {
            val additionalFont = Font.Builder(context.resources, it).build()
            val additionalFontFamily = FontFamily.Builder(additionalFont).build()
            builder.addCustomFallback(additionalFontFamily)
        }

        // The typeface gets the default FontStyle, which is normal weight and upright, rather than
        // the font's own weight and style fields.
        builder.setStyle(FontStyle())
        return builder.build()
    }
}
