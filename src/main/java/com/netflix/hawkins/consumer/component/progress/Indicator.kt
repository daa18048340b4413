/*
 * Maps each spinner Style to a HawkinsProgressIndicatorSize and draws it through
 * HawkinsProgressIndicator.
 */
package com.netflix.hawkins.consumer.component.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A spinner's style: its size. */
enum class Style(val size: HawkinsProgressIndicatorSize) {
    /**
     * The size only picks the default stroke (Small 2 dp, Standard 3 dp, Large 4 dp).
     * HawkinsProgressIndicator applies no diameter, so the drawn size comes from the modifier.
     */
    Small(HawkinsProgressIndicatorSize.Small),
    Standard(HawkinsProgressIndicatorSize.Standard),
    Large(HawkinsProgressIndicatorSize.Large),
}

/** An indeterminate spinner; the same as [HawkinsProgressIndicator]. */
@Composable
fun Indicator(
    modifier: Modifier = Modifier,
    style: Style = Style.Standard,
    strokeWidth: Dp = style.size.strokeWidth,
) = HawkinsProgressIndicator(modifier, style.size, strokeWidth)
