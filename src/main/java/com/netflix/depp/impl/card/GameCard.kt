/*
 * Draws a clickable game card and a shimmering placeholder of matching size for use while data
 * loads. GameCard arranges square artwork, an invisible fixed-height text, the title and an
 * optional genre line in a ConstraintLayout. The title comes from gameTitle, which adds the
 * sub-game title through a string resource. Both the card and the placeholder take their width
 * from gameCardWidth() and share the clip and artwork shapes, so a placeholder occupies the same
 * footprint as a loaded card.
 */
package com.netflix.depp.impl.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.component.text.HawkinsColorText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.SurfaceBorder
import com.netflix.hawkins.consumer.tokens.color.secondaryText
import com.netflix.hawkins.consumer.tokens.theme.colorFor
import com.netflix.hawkins.consumer.tokens.typography.TitleText
import com.netflix.hawkins.consumer.tokens.typography.cardCaption
import com.netflix.hawkins.consumer.tokens.typography.cardTitle
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.compose.contrib.modifier.shimmerBrush
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Clickable game card showing the artwork, the title (combined with the sub-game title, if any)
 * and, when present, the genre.
 */
@Composable
fun GameCard(
    title: String,
    subGameTitle: String?,
    imageUrl: String?,
    genre: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The width is computed once and applied to the whole card, and the artwork's aspectRatio(1f)
    // then makes it a square exactly this wide.
    val cardWidth = gameCardWidth()
    ConstraintLayout(
        modifier = modifier
            .clip(CLIP_SHAPE)
            .width(cardWidth)
            .clickable { onClick() },
    ) {
        // genreRef is only constrained when a genre is passed, so with a null genre one reference
        // stays unused.
        val (imageRef, spacerRef, titleRef, genreRef) = createRefs()

        // Artwork with rounded corners and border stroke
        RemoteImage(
            imageUrl,
            null,
            Modifier
                .constrainAs(imageRef) {
                    // Pinning the image to the top, start and end gives it the full card width,
                    // which the 1:1 aspect ratio turns into its height.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .aspectRatio(1f)
                .clip(CARD_SHAPE)
                .border(1.dp, colorResource(R.color.hawkins_surface_border_color_lighter_lighttheme), CARD_SHAPE)
                .withTestTag("game_card_image"),
            options = ImageDefaults.options(),
            contentScale = ContentScale.Crop,
        )

        // Empty text that takes up three lines below the artwork
        HawkinsText(
            "",
            Modifier.constrainAs(spacerRef) {
                // The spacer shares the title's anchor, 5.dp below the artwork, and always takes
                // three cardTitle lines. This keeps the card at least that tall, so a one-line
                // title or a missing genre does not make this card shorter than its neighbours.
                top.linkTo(imageRef.bottom, 5.dp)
                start.linkTo(parent.start)
            },
            typography = Token.Typography.cardTitle,
            minLines = 3,
            maxLines = 3,
        )

        // The title is drawn over the invisible spacer. Its line height is set to 15.sp, and
        // titles longer than two lines end in an ellipsis.
        HawkinsText(
            gameTitle(subGameTitle, title),
            Modifier
                .constrainAs(titleRef) {
                    top.linkTo(imageRef.bottom, 5.dp)
                    // A bias of 0f left-aligns the title within the card width instead of centring
                    // it.
                    linkTo(start = parent.start, end = parent.end, bias = 0f)
                }
                .withTestTag("game_card_title"),
            typography = Token.Typography.cardTitle,
            lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
        )

        // With a null genre nothing is composed below the title, and the spacer alone sets the
        // height under the artwork.
        if (genre != null) {
            HawkinsColorText(
                genre,
                colorFor(Token.Color.secondaryText),
                Modifier
                    .constrainAs(genreRef) {
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                        // The genre is linked between the title's bottom and the card's bottom. A
                        // bias of 0f places it 2.dp under the title rather than centring it in
                        // that gap.
                        linkTo(top = titleRef.bottom, bottom = parent.bottom, topMargin = 2.dp, bias = 0f)
                    }
                    .withTestTag("game_card_genre"),
                typography = Token.Typography.cardCaption,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shape of the card artwork, with 16.dp corners.
 */
val CARD_SHAPE = RoundedCornerShape(16.dp)

/**
 * Outline of the whole card: 16.dp top corners and 6.dp bottom corners.
 */
private val CLIP_SHAPE = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 6.dp, bottomStart = 6.dp)

/**
 * Shape of the placeholder's text block, with 6.dp corners.
 */
private val SMALL_SHAPE = RoundedCornerShape(6.dp)

/**
 * Game title, combined with the sub-game title when there is one.
 */
@Composable
fun gameTitle(
    subgameTitle: String?,
    name: String,
): String {
    // With no sub-game title the name is returned unchanged. Otherwise both values are formatted
    // into R.string.game_title_with_sub_game, with the name as the first argument and the sub-game
    // title as the second.
    if (subgameTitle == null) return name
    return stringResource(
        R.string.game_title_with_sub_game,
        name,
        subgameTitle,
    )
}

/**
 * Shimmering placeholder shaped like [GameCard].
 */
@Composable
fun GameCardPlaceholder(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the inner Column, not this Box, so it is applied before the
    // clip and the width.
    Box {
        // This uses the same width source as GameCard, so placeholders line up with loaded cards
        // in a row.
        val cardWidth = gameCardWidth()
        Column(
            modifier =
                modifier
                    .clip(CLIP_SHAPE)
                    .width(cardWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Image placeholder
            Box(
                modifier =
                    Modifier
                        .aspectRatio(1f)
                        .clip(CARD_SHAPE)
                        .border(1.dp, colorFor(SurfaceBorder), CARD_SHAPE)
                        .withTestTag("game_card_image")
                        .shimmerBrush()
            )

            // Text placeholder
            Box(
                modifier =
                    Modifier
                        .padding(top = 5.dp)
                        .clip(SMALL_SHAPE)
                        .border(1.dp, colorFor(SurfaceBorder), SMALL_SHAPE)
                        .shimmerBrush()
            ) {
                // The two newlines make three empty lines, which maxLines caps at two.
                // fillMaxWidth stretches the block, so the shimmer area is two TitleText lines
                // tall and as wide as the card.
                HawkinsText(
                    "\n\n",
                    Modifier.fillMaxWidth(),
                    typography = TitleText,
                    minLines = 1,
                    maxLines = 2,
                )
            }
        }
    }
}
