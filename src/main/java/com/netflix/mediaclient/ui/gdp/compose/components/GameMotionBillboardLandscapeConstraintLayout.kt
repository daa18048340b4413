/*
 * Composable that lays out a landscape game billboard in a ConstraintLayout with three anchored
 * children: a close button pinned to the top end, a background image on the right, and a content
 * column on the left. The background spans 60% of the width and the content 70%, so they overlap.
 * The background is pushed below the content in z-order and darkened by a scrim that fades in from
 * its left edge. The content column stacks a header of box art, title, subtitle, metadata and
 * rating, then the call-to-action buttons, synopsis and modes, all driven by the parameters and
 * callbacks passed in.
 */
@file:JvmName("GameMotionBillboardLandscapeKt")

package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Close
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.color.TextSecondary
import com.netflix.hawkins.consumer.tokens.typography.Body
import com.netflix.hawkins.consumer.tokens.typography.Label
import com.netflix.hawkins.consumer.tokens.typography.Title
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.RatingDetails
import com.netflix.nfgsdk.R

/**
 * A Compose view that displays a landscape oriented motion billboard for a game title.
 */
@Composable
internal fun GameMotionBillboardLandscape(
    backgroundImageUrl: String,
    boxArtUrl: String,
    title: String,
    subtitle: String?,
    metadata: String?,
    contentAdvisory: ContentAdvisory,
    advisoryText: String?,
    isPrimaryActionEnabled: Boolean,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
    synopsis: String,
    synopsisDetails: String,
    modes: List<String>,
    onCloseClick: () -> Unit,
) {
    ConstraintLayout {
        // Each reference is handed to exactly one child's constrainAs below, which ties that child
        // to its anchors.
        val (closeButton, background, content) = createRefs()

        // The status bar inset is applied before the constraints, so the button sits below the
        // system status bar rather than under it.
        HawkinsIconButton(
            HawkinsButtonType.Secondary,
            onCloseClick,
            HawkinsIcon.Close,
            stringResource(R.string.accessibility_close_button),
            Modifier
                .statusBarsPadding()
                .constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
        )

        RemoteImage(
            backgroundImageUrl,
            null,
            Modifier
                .fillMaxWidth(0.6f)
                .constrainAs(background) {
                    // Linking both top and bottom, with the default bias, centers the image
                    // vertically between the parent edges.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // The brush is built once per cache pass and reused across redraws; it goes
                    // from opaque black at the image's left edge to transparent at its right.
                    val scrim = Brush.horizontalGradient(listOf(Color.Black, Color.Transparent))
                    onDrawWithContent {
                        // The scrim is drawn after the image content, so it darkens the image
                        // instead of being covered by it.
                        drawContent()
                        drawRect(scrim)
                    }
                },
            placeholder = { Box(Modifier.fillMaxSize()) },
            contentScale = ContentScale.Crop,
        )

        // At a 1000px-wide parent, the content spans x 0 to 700 and the background spans x 400 to
        // 1000, so text overlaps the darkened part of the image between 400 and 700.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            horizontalAlignment = Alignment.Start,
        ) {
            // This row repeats the status bar inset because the parent column only adds 12dp of
            // vertical padding.
            Row(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            ) {
                RemoteImage(
                    boxArtUrl,
                    null,
                    Modifier
                        .size(96.dp)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(16.dp)),
                    placeholder = { Box(Modifier.fillMaxSize()) },
                    contentScale = ContentScale.Crop,
                )
                // The height matches the 96dp box art, so Center arrangement lines the text block
                // up with the image's middle.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(96.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    HawkinsText(
                        title,
                        color = HawkinsTokens.Colors.TextPrimary,
                        style = HawkinsTokens.Typography.Title,
                    )
                    // The subtitle is skipped when it is null, empty or whitespace-only.
                    if (!subtitle.isNullOrBlank()) {
                        HawkinsText(
                            subtitle,
                            color = HawkinsTokens.Colors.TextPrimary,
                            style = HawkinsTokens.Typography.Body,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Metadata is skipped only on null; an empty string still renders along
                        // with its 12dp spacer.
                        metadata?.let {
                            HawkinsText(
                                it,
                                color = HawkinsTokens.Colors.TextSecondary,
                                style = HawkinsTokens.Typography.Label,
                            )
                            Spacer(Modifier.size(12.dp))
                        }

                        val context = LocalContext.current
                        // The icon lookup runs again only when contentAdvisory changes, because
                        // context is not a key. The cast requires the advisory to be a
                        // RatingDetails, or it throws. The lookup may return null, in which case
                        // no icon is drawn.
                        val ratingIcon = remember(contentAdvisory) {
                            ContentAdvisoryProvider.getProvider(contentAdvisory.advisoryBoard)
                                .getRatingIconResource(context, contentAdvisory as RatingDetails, true)
                        }

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A null advisoryText hides both the icon and the text, even when an
                            // icon resource exists.
                            advisoryText?.let {
                                if (ratingIcon != null) {
                                    Image(
                                        painterResource(ratingIcon),
                                        "",
                                        Modifier.padding(end = 4.dp),
                                    )
                                }
                                // With wrapping off and visible overflow, the advisory stays on
                                // one line and may draw past the row's bounds.
                                HawkinsText(
                                    it,
                                    color = HawkinsTokens.Colors.TextPrimary,
                                    style = HawkinsTokens.Typography.Body,
                                    overflow = TextOverflow.Visible,
                                    softWrap = false,
                                )
                                // This spacer sits inside a Row, so it adds height to the row, not
                                // horizontal space.
                                Spacer(Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }

            // This fraction applies to the content column, which is itself 70% of the layout, so
            // the buttons span about 49%; at 1000px that is 700 × 0.7 = 490px.
            CallToActions(
                isPrimaryActionEnabled,
                onPrimaryActionClick,
                onSecondaryActionClick,
                Modifier.fillMaxWidth(0.7f),
            )
            // Synopsis and Modes follow the header and buttons in column order, below everything
            // above.
            Synopsis(synopsis, synopsisDetails)
            Modes(modes)
        }
    }
}
