/*
 * Renders the discovery landing loading-error notice as a title string and a description string,
 * in a landscape layout and a portrait layout. Each gradient wrapper paints a vertical fade from
 * transparent at the top to black at the bottom. It applies the caller's modifier to the gradient
 * box and passes its padding values inward to the notice, so the gradient covers the whole area
 * while only the text is inset. Both layouts use the same test tags for the title and description,
 * so tests can find them in either orientation.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.DescriptionColor
import com.netflix.hawkins.consumer.tokens.color.TitleColor
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Centers the landscape notice inside the gradient. An empty PaddingValues default adds no extra
 * inset.
 */
@Composable
internal fun ErrorLandscapeWithGradient(modifier: Modifier = Modifier, values: PaddingValues = PaddingValues()) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black
                    )
                )
            )
    ) {
        // The padding is applied to the child rather than the Box, so the gradient still reaches
        // the Box's edges.
        ErrorNoticeLandscape(
            modifier = Modifier.padding(values)
        )
    }
}

@Composable
internal fun ErrorNoticeLandscape(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then 16 dp horizontal and 12 dp vertical padding are
    // added inside it.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Aligning to Top overrides the row's CenterVertically for this child, so title and
        // description share a top edge when their heights differ.
        Text(
            text = stringResource(R.string.g2g_discovery_loading_error_title),
            typography = TitleTypography,
            color = TitleColor,
            modifier = Modifier.align(Alignment.Top).withTestTag("ErrorNotice_text"))
        // Inside a Row, this 8 dp square acts as the horizontal gap between the two texts.
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.g2g_discovery_loading_error_description),
            typography = DescriptionTypography,
            color = DescriptionColor,
            modifier = Modifier.align(Alignment.Top).withTestTag("ErrorNotice_sync_text"))
    }
}

@Composable
internal fun ErrorNoticePortrait(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 32.dp)
    ) {
        // CenterHorizontally overrides the column's Start alignment for the title only.
        Text(
            text = stringResource(R.string.g2g_discovery_loading_error_title),
            typography = TitleTypography,
            color = TitleColor,
            modifier = Modifier.align(Alignment.CenterHorizontally).withTestTag("ErrorNotice_text")
        )
        // Inside a Column, this 4 dp square acts as the vertical gap under the title.
        Spacer(modifier = Modifier.size(4.dp))
        // The full-width row with Center arrangement centers a short description. TextAlign.Center
        // below also centers each line when the text wraps.
        Row(horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
            ) {
            Text(
                text = stringResource(R.string.g2g_discovery_loading_error_description),
                typography = DescriptionTypography,
                color = DescriptionColor,
                modifier = Modifier.withTestTag("ErrorNotice_sync_text"),
                textAlign = TextAlign.Center,
                )
        }
    }
}

@Composable
internal fun ErrorNoticePortraitWithGradiant(modifier: Modifier = Modifier, values: PaddingValues = PaddingValues()) {
    // Unlike the landscape wrapper, this one anchors the notice at the top start and does not
    // center it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black
                    )
                )
            )
    ) {
        ErrorNoticePortrait(
            modifier = Modifier.padding(values)
        )
    }
}
