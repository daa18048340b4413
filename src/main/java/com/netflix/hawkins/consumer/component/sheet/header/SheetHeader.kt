/*
 * Draws a bottom sheet's title as one Hawkins text in the CompositeMetricsCollector typography
 * token, with the alignment enum mapped onto TextAlign.
 */
package com.netflix.hawkins.consumer.component.sheet.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.e.CompositeMetricsCollector

/** Where a sheet's title sits. */
enum class SheetHeaderAlignment {
    Start,
    Center,
}

/** The title row at the top of a bottom sheet. */
@Composable
fun SheetHeader(
    title: String,
    alignment: SheetHeaderAlignment = SheetHeaderAlignment.Start,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes before the padding, so the text spans the whole width with 16 dp side
    // insets and 12 dp top and bottom insets. Without the full width, Center would have no spare
    // room to centre in.
    HawkinsText(
        text = title,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        textAlign = if (alignment == SheetHeaderAlignment.Center) TextAlign.Center else TextAlign.Start,
        typography = CompositeMetricsCollector,
    )
}
