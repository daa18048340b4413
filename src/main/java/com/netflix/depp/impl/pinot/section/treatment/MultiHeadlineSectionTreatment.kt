/*
 * Draws a section header from a server-provided multi-headline treatment and stacks the section's
 * own content beneath it. MetricTreatment reads the device orientation and picks the portrait or
 * landscape variant. That variant pulls the headline out of the section data and looks up the
 * style for its orientation; when the style asks for a background, it layers a surface fill and a
 * header image under the text. MetricSection then draws an optional icon-and-title row and an
 * optional description, each skipped when the server sends null.
 */
package com.netflix.depp.impl.pinot.section.treatment

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.SectionContext
import com.netflix.depp.api.SectionEnvironment
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.theme.colorOf
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.util.withTag
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.fragment.MultiHeadlineTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/**
 * A sample treatment whose portrait and landscape styles both request the background, so either
 * layout path would draw BoxBackground for it.
 */
private val sample = run {
    val headline = MultiHeadlineTreatment(
        "1",
        "A tail of cat",
        "A dog will flatter you, but you have to flatter the cat.",
        listOf(
            MultiHeadlineTreatment.OrientationStyle(Orientation.PORTRAIT, true),
            MultiHeadlineTreatment.OrientationStyle(Orientation.LANDSCAPE, true),
        ),
        MultiHeadlineTreatment.Artwork(MultiHeadlineTreatment.ImageUri("url")),
    )
    SectionTreatment.Treatment("PinotMultiHeadlineSectionTreatment", null, headline, null)
}

@Composable
private fun PortraitMetric(data: ServerElementSectionData) {
    // Emits nothing when the section has no treatment or the treatment has no headline;
    // MetricTreatment still draws the caller's content below.
    val sequence = data.section().treatment()?.headline() ?: return
    // Takes the first style whose orientation is PORTRAIT, passing over null entries; with no
    // match, boxArt is null and no background is drawn.
    val boxArt =
        sequence.orientations()?.find { it?.orientation() == Orientation.PORTRAIT }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background is emitted before the text so it sits beneath it in the Box's drawing
        // order; it must be called inside this Box because it relies on BoxScope for
        // matchParentSize.
        if (boxArt != null && boxArt.showBackground()) {
            BoxBackground()
        }
        // Sizes the header to the screen width in dp rather than to the parent's width, so a
        // 411dp-wide screen gives a 411dp column; the tag string embeds the section id.
        val configuration = LocalConfiguration.current
        MetricSection(
            sequence = sequence,
            modifier = Modifier
                .width(configuration.screenWidthDp.dp)
                .withTag("PinotMultiHeadlineSectionTreatment_s:${data.sectionId()}"),
        )
    }
}

@Composable
private fun LandscapeMetric(data: ServerElementSectionData) {
    // Same steps as PortraitMetric, but the background is chosen only by the LANDSCAPE style.
    val sequence = data.section().treatment()?.headline() ?: return
    val boxArt =
        sequence.orientations()?.find { it?.orientation() == Orientation.LANDSCAPE }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (boxArt != null && boxArt.showBackground()) {
            BoxBackground()
        }
        val configuration = LocalConfiguration.current
        MetricSection(
            sequence = sequence,
            modifier = Modifier
                .width(configuration.screenWidthDp.dp)
                .withTag("PinotMultiHeadlineSectionTreatment_s:${data.sectionId()}"),
        )
    }
}

/**
 * Renders the multi-headline section header laid out for the current screen orientation,
 * followed by [content].
 */
@Composable
@Suppress("StringLiteralDuplication")
fun MetricTreatment(
    context: SectionContext,
    environment: SectionEnvironment,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    // Every orientation other than portrait, including square or undefined, takes the landscape
    // branch.
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PortraitMetric(data = data)
            content()
        }
    } else {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LandscapeMetric(data = data)
            content()
        }
    }
}

@Composable
private fun MetricSection(
    sequence: MultiHeadlineTreatment,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row pads 12dp on the sides and top but only 4dp below, so with both texts
        // present the description starts 4dp under the title.
        sequence.title()?.let { title ->
            Row(
                modifier = Modifier.padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 12.dp,
                    bottom = 4.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(R.drawable.game_controller_small),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
                // Padding comes before fillMaxWidth, so the title starts 8dp after the icon and
                // takes the rest of the row's width.
                HawkinsText(
                    text = title,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    typography = TitleTypography,
                )
            }
        }
        // The description has no top padding; when the title is null, it starts at the very top of
        // the column.
        sequence.description()?.let { description ->
            HawkinsText(
                text = description,
                modifier = Modifier
                    .padding(12.dp, 0.dp, 12.dp, 12.dp)
                    .fillMaxWidth(),
                color = SecondaryTextColor,
                typography = BodyTypography,
            )
        }
    }
}

@Composable
private fun BoxScope.BoxBackground() {
    // matchParentSize stretches the fill to the header's measured size without affecting that
    // size, so the fill always covers the full height of the title and description.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(color = colorOf(SurfaceColor)),
    )
    // Drawn after the fill so it lies on top of it, pinned top-left, scaled to the full width and
    // capped at 76dp tall.
    Image(
        modifier = Modifier
            .align(Alignment.TopStart)
            .heightIn(max = 76.dp)
            .fillMaxWidth(),
        painter = painterResource(R.drawable.discovery_home_content_background),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
    )
}
