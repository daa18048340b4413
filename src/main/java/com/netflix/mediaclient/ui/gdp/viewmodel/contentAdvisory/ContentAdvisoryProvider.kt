package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import java.util.Locale

/**
 * The rating icons of one rating board: the app's drawable `ic_rating_<board>_<rating>` (lower case, other
 * characters as `_`), with a `_dark` variant for dark backgrounds where the app holds one. Null when the app has
 * no icon for the rating, so the rating text is shown alone.
 */
class ContentAdvisoryProvider private constructor(private val board: String) {
    @SuppressLint("DiscouragedApi")
    @DrawableRes
    fun getRatingIconResource(context: Context, rating: RatingDetails, onDarkBackground: Boolean): Int? {
        val value = rating.ratingValue?.takeIf { it.isNotBlank() } ?: return null
        val base = "ic_rating_${board}_${value.toResourcePart()}"
        val names = if (onDarkBackground) listOf("${base}_dark", base) else listOf(base)
        return names.firstNotNullOfOrNull { name ->
            context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
        }
    }

    companion object {
        private val providers = mutableMapOf<String, ContentAdvisoryProvider>()

        /** The provider of [advisoryBoard]'s icons (a board-less rating has none of its own). */
        @Synchronized
        fun getProvider(advisoryBoard: String?): ContentAdvisoryProvider {
            val board = advisoryBoard.orEmpty().toResourcePart().ifEmpty { "none" }
            return providers.getOrPut(board) { ContentAdvisoryProvider(board) }
        }

        private fun String.toResourcePart(): String =
            lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "_").trim('_')
    }
}
