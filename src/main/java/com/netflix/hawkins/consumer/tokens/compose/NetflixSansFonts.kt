/*
 * Holds three font lists, one per script group. The textStyle() function in Typographies wraps one
 * of them in a FontFamily, chosen by the locale's language. Each list has four entries, at Black,
 * Bold, Medium and Normal weights, all in normal style. Compose's font matching picks from these
 * four when a TextStyle requests a weight. The Latin list uses plain Font entries over the core
 * resource files. The Thai and Arabic lists use FontVariant entries, and each one pairs the same
 * core file with a script subset file at the matching weight.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.netflix.nfgsdk.R

internal object NetflixSansFonts {

    /**
     * Used for every locale language other than ar and th. Each entry maps one core static
     * resource to one weight; for example, a token weight of 500 equals FontWeight.Medium and
     * selects the medium file.
     */
    val latinFonts = listOf(
        Font(
            R.font.netflix_sans_core_static_full_black,
            FontWeight.Black,
            FontStyle.Normal,
        ),
        Font(
            R.font.netflix_sans_core_static_full_bold,
            FontWeight.Bold,
            FontStyle.Normal,
        ),
        Font(
            R.font.netflix_sans_core_static_full_medium,
            FontWeight.Medium,
            FontStyle.Normal,
        ),
        Font(
            R.font.netflix_sans_core_static_full_regular,
            FontWeight.Normal,
            FontStyle.Normal,
        ),
    )

    /**
     * Selected when the locale language is th. Each FontVariant lists the core file first and the
     * Thai subset second. The two files share one weight and style, so a Bold request covers both
     * the core and Thai files.
     */
    val thaiFonts = listOf(
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_black,
                R.font.netflix_sans_thai_static_subset_black,
            ),
            weight = FontWeight.Black,
            style = FontStyle.Normal,
        ),
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_bold,
                R.font.netflix_sans_thai_static_subset_bold,
            ),
            weight = FontWeight.Bold,
            style = FontStyle.Normal,
        ),
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_medium,
                R.font.netflix_sans_thai_static_subset_medium,
            ),
            weight = FontWeight.Medium,
            style = FontStyle.Normal,
        ),
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_regular,
                R.font.netflix_sans_thai_static_subset_regular,
            ),
            weight = FontWeight.Normal,
            style = FontStyle.Normal,
        ),
    )

    /**
     * Selected when the locale language is ar. It follows the same layout as thaiFonts, with
     * Arabic subsets, and keeps the same four weights in the same order as the other two lists.
     */
    val arabicFonts = listOf(
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_black,
                R.font.netflix_sans_arabic_static_subset_black,
            ),
            weight = FontWeight.Black,
            style = FontStyle.Normal,
        ),
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_bold,
                R.font.netflix_sans_arabic_static_subset_bold,
            ),
            weight = FontWeight.Bold,
            style = FontStyle.Normal,
        ),
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_medium,
                R.font.netflix_sans_arabic_static_subset_medium,
            ),
            weight = FontWeight.Medium,
            style = FontStyle.Normal,
        ),
        FontVariant(
            resIds = listOf(
                R.font.netflix_sans_core_static_full_regular,
                R.font.netflix_sans_arabic_static_subset_regular,
            ),
            weight = FontWeight.Normal,
            style = FontStyle.Normal,
        ),
    )
}
