/*
 * Builds a Compose TextStyle from a typography token. Weight, size and line height come from the
 * token's Base entry. The font family is picked from NetflixSansFonts by the language of the first
 * configured locale. Line height is set both on the style and on a merged ParagraphStyle, centered
 * and untrimmed, with platform font padding turned off.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

import java.util.Locale

@Composable
fun Token.Typography.textStyle(): TextStyle {
    val theme = HawkinsLocals.hawkinsTheme.current
    // Always reads the Base entry whatever the current theme is, and throws if Base is absent.
    val compositeValue = textStyles[HawkinsTheme.Base]
        ?: throw IllegalArgumentException("Could not find $theme typography values")
    // FontWeight() requires a value from 1 to 1000; for example, 700 resolves to the Bold entries
    // of the chosen list.
    val weight = compositeValue.fontWeight
    // Plain numbers become sp, so a size of 16 gives 16.sp and follows the user's font scale.
    val sizeSp = compositeValue.fontSize
    val lineHeightSp = compositeValue.lineHeight

    val context = LocalContext.current

    // First configured locale, or the default locale when none is available
    val locale = context.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()

    // Arabic and Thai need the script subsets alongside the core fonts
    val fontFamily = when (locale.language) {
        "ar" -> {
            FontFamily(NetflixSansFonts.arabicFonts)
        }

        "th" -> {
            FontFamily(NetflixSansFonts.thaiFonts)
        }

        else -> {
            FontFamily(NetflixSansFonts.latinFonts)
        }
    }

    // With Center alignment, the space that lineHeight adds beyond the font's own height is split
    // evenly above and below each line. Trim.None keeps that space on the first and last lines as
    // well.
    val textStyle = TextStyle(
        fontWeight = FontWeight(weight),
        fontSize = sizeSp.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeight = lineHeightSp.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        ),
    ).merge(
        ParagraphStyle(
            lineHeight = lineHeightSp.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            ),
        ),
    )

    return textStyle
}
