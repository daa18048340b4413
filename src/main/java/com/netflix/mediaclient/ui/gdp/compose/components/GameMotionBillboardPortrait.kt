/*
 * Lays out a portrait game billboard in a ConstraintLayout. A square, cropped artwork fills the
 * width, and a close button is pinned to the top end below the status bar. A centered column
 * holding the icon, title, optional subtitle and a caption/rating row is anchored to the artwork's
 * bottom edge. The artwork is drawn beneath its siblings and darkened toward the bottom so the
 * overlaid text stays readable. The only state kept is the remembered rating icon; all text and
 * the close callback come from the caller.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CLOSE
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.textPrimary
import com.netflix.hawkins.consumer.tokens.color.textSecondary
import com.netflix.hawkins.consumer.tokens.typography.body
import com.netflix.hawkins.consumer.tokens.typography.caption
import com.netflix.hawkins.consumer.tokens.typography.heading
import com.netflix.hawkins.consumer.tokens.typography.label
import com.netflix.image.NetworkImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.RatingDetails
import com.netflix.nfgsdk.R

/**
 * Portrait billboard for a game: close button, square artwork, icon, title,
 * optional subtitle and a row with the caption and the content rating.
 */
@Composable
fun GameMotionBillboardPortrait(
    imageUrl: String,
    secondaryImageUrl: String,
    title: String,
    subtitle: String?,
    caption: String?,
    isAccelerateCaptionEnabled: Boolean,
    advisory: ContentAdvisory,
    advisoryText: String?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Destructures three references from createRefs; each is bound by exactly one constrainAs
        // below, and the column refers to billBoardImage to align with its bottom.
        val (closeButton, billBoardImage, nameLogoContainer) = createRefs()

        // statusBarsPadding comes before constrainAs, so the 16dp top margin is measured from
        // below the status bar inset rather than from the screen edge.
        HawkinsButton(
            HawkinsButtonType.Secondary,
            onCloseClick,
            HawkinsIcon.CLOSE,
            stringResource(R.string.accessibility_close_button),
            Modifier
                .statusBarsPadding()
                .constrainAs(closeButton) {
                    top.linkTo(
                        anchor = parent.top,
                        margin = 16.dp,
                    )
                    end.linkTo(
                        anchor = parent.end,
                        margin = 16.dp,
                    )
                },
        )

        // A null content description marks the artwork as decorative for accessibility; the width
        // together with aspectRatio(1f) makes it a square as wide as the parent.
        NetworkImage(
            imageUrl,
            null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(size = 6.dp))
                .constrainAs(billBoardImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // The brush is built inside drawWithCache, so it is recreated only when the
                    // draw size changes rather than on every frame.
                    val bgBrush = Brush.verticalGradient(colors = listOf(Color.White, Color.Black))
                    onDrawWithContent {
                        drawContent()
                        // Multiplying by a white-to-black vertical gradient leaves the top of the
                        // image unchanged and fades it to black at the bottom, where the column's
                        // text sits.
                        drawRect(
                            brush = bgBrush,
                            blendMode = BlendMode.Multiply,
                        )
                    }
                },
            placeholder = {},
            contentScale = ContentScale.Crop,
        )

        // Linking bottom to billBoardImage.bottom makes the column overlap the lower part of the
        // artwork; the 12dp vertical padding keeps its last row off the image edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(nameLogoContainer) {
                    bottom.linkTo(billBoardImage.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NetworkImage(
                secondaryImageUrl,
                null,
                modifier = Modifier
                    .size(96.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(size = 16.dp)),
                placeholder = {},
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(8.dp))
            HawkinsText(
                text = title,
                color = Token.Colors.textPrimary,
                style = Token.Typography.heading,
                textAlign = TextAlign.Center,
            )
            // isNullOrBlank skips null, empty and whitespace-only subtitles; the caption below is
            // checked only for null, so an empty caption still renders and adds its 12dp spacer.
            if (!subtitle.isNullOrBlank()) {
                HawkinsText(
                    text = subtitle,
                    color = Token.Colors.textPrimary,
                    style = Token.Typography.body,
                    textAlign = TextAlign.Center,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                caption?.let {
                    HawkinsText(
                        text = it,
                        color = Token.Colors.textSecondary,
                        style = Token.Typography.caption,
                    )
                    // Spacer size sets the 12dp horizontal gap between the caption and the rating
                    // group, and it exists only when a caption is present.
                    Spacer(modifier = Modifier.size(12.dp))
                }

                val context = LocalContext.current
                // remember is keyed on advisory alone, so the icon lookup reruns only when a
                // different advisory is passed. The value is nullable, and the cast requires
                // advisory to be a RatingDetails; any other type throws ClassCastException.
                val advisoryIcon =
                    remember(advisory) {
                        ContentAdvisoryProvider.getProvider(
                            advisory.advisoryBoard,
                        )
                            .getRatingIconResource(context, advisory as RatingDetails, true)
                    }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon and the text appear only when advisoryText is non-null; with null
                    // text, no rating is shown even if an icon resolved.
                    advisoryText?.let {
                        // An empty contentDescription keeps the icon silent for screen readers,
                        // because advisoryText next to it already carries the rating.
                        advisoryIcon?.let { rating ->
                            Image(
                                painter = painterResource(rating),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                            )
                        }
                        // softWrap false with Ellipsis keeps the rating on one line and truncates
                        // it rather than wrapping under the icon.
                        HawkinsText(
                            text = advisoryText,
                            color = Token.Colors.textPrimary,
                            style = Token.Typography.label,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                        )
                        // The spacer has zero width inside the Row, so it adds no horizontal gap;
                        // it only gives the row a minimum height of 16dp.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
