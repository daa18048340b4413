/*
 * Renders a player avatar from a remote photo, and falls back to a single uppercase initial on a
 * themed background when the image fails. PlayerAvatar passes its modifier to the image and hands
 * the first character of initialsText to PlayerAvatarByInitial, which fills the image's bounds.
 * The size value only chooses the initial's text style. The actual dimensions and corner rounding
 * come from the Modifier extensions below, which callers chain onto the modifier.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.StyledText
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.resolver.colorOf
import com.netflix.hawkins.consumer.tokens.presets.BackgroundColor
import com.netflix.hawkins.consumer.tokens.presets.ForegroundColor
import com.netflix.hawkins.consumer.tokens.typography.BodyStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleLargeStyle
import com.netflix.image.RemoteImage

@Composable
fun PlayerAvatar(
    photoUrl: String?,
    initialsText: String?,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize? = PlayerAvatarSize.Mini,
) {
    // The initials text doubles as the content description, so a null name leaves the image
    // without one.
    RemoteImage(
        url = photoUrl,
        contentDescription = initialsText,
        modifier = modifier,
        error = { _ ->
            // Falls back to the first letter of the name, or '-' when there is none
            PlayerAvatarByInitial(
                initialsText = initialsText?.firstOrNull() ?: '-',
                modifier = Modifier.matchParentSize(),
                size = size,
            )
        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun PlayerAvatarByInitial(
    initialsText: Char,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize? = PlayerAvatarSize.Mini,
) {
    Box(
        modifier = modifier.background(colorOf(BackgroundColor)),
    ) {
        // Only Big selects the larger title style; Mini, any other value and null all use the body
        // style.
        val textSize: TypographySource = if (size == PlayerAvatarSize.Big) {
            TitleLargeStyle
        } else {
            BodyStyle
        }
        // The character is uppercased before display, so 'j' is shown as "J".
        StyledText(
            textDepKey = initialsText.toString().uppercase(),
            modifier = Modifier.align(Alignment.Center),
            style = textSize,
            color = colorOf(ForegroundColor),
        )
    }
}

/**
 * The avatar composables set no size of their own, so callers apply this or bigAvatar to give them
 * bounds and rounded corners.
 */
fun Modifier.miniAvatar(): Modifier =
    size(48.dp).clip(RoundedCornerShape(4.dp))

fun Modifier.bigAvatar(): Modifier =
    size(100.dp).clip(RoundedCornerShape(8.dp))

/**
 * The border reuses the 8dp corner of bigAvatar's clip, so the 1dp outline, white at 20% opacity,
 * follows the rounded edge.
 */
fun Modifier.bigAvatarBorder(): Modifier =
    bigAvatar().border(
        width = 1.dp,
        color = Color.White.copy(alpha = 0.2f),
        shape = RoundedCornerShape(8.dp),
    )
