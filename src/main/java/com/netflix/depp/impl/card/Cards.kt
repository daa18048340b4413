package com.netflix.depp.impl.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.border.CardBorderColor
import com.netflix.hawkins.consumer.tokens.color.ColorTokens
import com.netflix.image.NetworkImages
import com.netflix.mediaclient.ui.compose.contrib.modifier.shimmerBrush

/**
 * Card-sized shimmer placeholder with a rounded border.
 */
@Composable
fun ShimmerCard(modifier: Modifier = Modifier) {
    // Same width, 0.75 ratio and 6dp corners as BoxArtCard, so the shimmer fills the loaded card's
    // slot; a 120dp width gives a 160dp height.
    Box(
        modifier = modifier
            .width(cardWidth())
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = ColorTokens.resolve(CardBorderColor),
                shape = RoundedCornerShape(6.dp)
            )
            .shimmerBrush()
    )
}

/**
 * Clickable card showing the image at [imageUrl], cropped to the card shape.
 */
@Composable
fun BoxArtCard(
    title: String,
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before clickable, so the touch indication stays inside the rounded corners; Crop
    // fills the 3:4 frame without letterboxing.
    NetworkImages.NetworkImage(
        imageUrl,
        title,
        modifier
            .width(cardWidth())
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(6.dp))
            .clickable { onClick() },
        contentScale = ContentScale.Crop
    )
}
