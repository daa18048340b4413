/*
 * Renders a social player card: a rounded, bordered box with a backdrop, and the player's avatar,
 * name, presence line, blocked date and same-account line drawn over it. PlayerCard measures its
 * available width and picks one of two layouts. Below the threshold it uses a centered vertical
 * stack; otherwise it puts the avatar beside a text column. Both layouts reuse the same row
 * composables, and each row emits nothing when its data is missing. The backdrop loads the profile
 * image through a repository, and a launched effect stores a scaled copy in remembered state.
 * Until that copy arrives, a flat theme-colored box is shown instead.
 */
package com.netflix.games.social.ui.components.playercard

import android.graphics.Bitmap
import android.icu.text.DateFormat
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.image.LocalImageRepository
import com.netflix.image.previewImageRepository
import com.netflix.image.produceBitmapState
import com.netflix.image.produceBitmapStateCompat
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.PlayerCardUiModel
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.PickedIcon
import com.netflix.hawkins.consumer.component.text.RichText
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.icons.BlockedIcon
import com.netflix.hawkins.consumer.icons.SameAccountIcon
import com.netflix.hawkins.consumer.tokens.colors.DeepBackground
import com.netflix.hawkins.consumer.tokens.colors.DeepBackgroundHighAlpha
import com.netflix.hawkins.consumer.tokens.colors.IconTint
import com.netflix.hawkins.consumer.tokens.colors.LabelText
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.typography.TitleFont
import com.netflix.mediaclient.service.user.userComponent
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.mediaclient.ui.common.compose.max_threshold_for_alternate_bottom_sheet_layout
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import java.util.Date
import java.util.Locale

/**
 * The clip sits on the outer modifier, so the blurred background image is also cut to the 8dp
 * rounded corners. PlayerBackground is composed first so that the layout is drawn on top of it.
 */
@Composable
fun PlayerCard(
    player: PlayerCardUiModel,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp)),
    ) {
        // This border is handed to PlayerBackground, so it is drawn on whichever element fills the
        // card, the blurred image or the fallback box.
        val border = Modifier.border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
        PlayerBackground(player, border)
        // The comparison is strict, so a card exactly as wide as the threshold gets the wide
        // layout. Only narrower widths get the narrow one.
        if (maxWidth < max_threshold_for_alternate_bottom_sheet_layout) {
            // align is available because the BoxWithConstraints scope is a BoxScope. It centers
            // the stacked column within the card.
            PlayerCardNarrow(player, modifier = Modifier.align(Alignment.Center))
        } else {
            PlayerCardWide(player)
        }
    }
}

@Composable
private fun PlayerCardNarrow(player: PlayerCardUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .withTestTag("test_tag_social_player_card_narrow"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows are stacked top to bottom in the order avatar, name, presence, blocked date, then
        // same-account line. Name and presence text are centered.
        PlayerAvatar(player, Modifier.padding(4.dp), PlayerAvatarSize.Big)
        PlayerName(player, Modifier.padding(vertical = 2.dp), TextAlign.Center)
        PresenceEvidence(player, Modifier.padding(top = 4.dp), TextAlign.Center)
        BlockedDate(player, Modifier.padding(top = 2.dp))
        BlockedBadge(player, Modifier.padding(top = 4.dp))
        // The spacer is composed unconditionally, so the 10dp bottom gap appears even when every
        // optional row above it emitted nothing.
        Spacer(Modifier.size(10.dp))
    }
}

@Composable
private fun PresenceEvidence(
    player: PlayerCardUiModel,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // The presence line needs both conditions together. An available player who is not CONNECTED,
    // or a connected player with another status, gets no row at all.
    if (player.presence == PresenceStatus.Available &&
        player.relationship == SocialRelationship.CONNECTED
    ) {
        // Null, empty or whitespace-only titles are dropped, so a title of "  " shows nothing.
        // Otherwise the title fills the string resource. The modifier clips before painting the
        // background, so the pill is rounded, and the later padding lands inside the pill.
        player.presenceGameTitle?.takeIf { it.isNotBlank() }?.let { gameEvidence ->
            RichText(
                text = TextContent.Plain(
                    stringResource(
                        id = R.string.social_player_card_title_presence_game_evidence,
                        gameEvidence,
                    ),
                ),
                modifier = modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = resolveColor(DeepBackgroundHighAlpha))
                    .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
                textAlign = textAlign,
                style = BodyMediumFont,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun PlayerName(player: PlayerCardUiModel, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start) {
    // A null display name produces no row. An empty string still composes a Text.
    player.displayName?.let {
        Text(
            text = it,
            modifier = modifier
                .withTestTag("test_tag_social_player_card_name"),
            textAlign = textAlign,
            style = TitleFont,
            maxLines = 1,
        )
    }
}

@Composable
private fun PlayerCardWide(player: PlayerCardUiModel, modifier: Modifier = Modifier) {
    // IntrinsicSize.Max gives the Row the tallest child's intrinsic height. That lets the text
    // column's fillMaxHeight match the avatar height. wrapContentHeight then centers the text
    // block vertically within that height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .padding(6.dp)
            .withTestTag("test_tag_social_player_card_wide"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PlayerAvatar(player, Modifier.padding(2.dp), PlayerAvatarSize.Big)
        Column(
            Modifier
                .padding(vertical = 6.dp)
                .fillMaxHeight()
                .padding(start = 4.dp, end = 14.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PlayerName(player)
            PresenceEvidence(player, modifier = Modifier.padding(top = 4.dp))
            BlockedDate(player, modifier = Modifier.padding(top = 2.dp))
            BlockedBadge(player, Modifier.padding(top = 2.dp))
        }
    }
}

@Composable
private fun BlockedDate(player: PlayerCardUiModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The locale comes from the user component reached through the current context, not from the
    // system configuration.
    val userLocale = userComponent(context).localeProvider().locale()
    // Singapore Chinese is formatted with the generic Chinese locale
    val locale = if (userLocale.language == "zh" && userLocale.country == "SG") Locale.CHINESE else userLocale
    // The formatter is built on every recomposition. Only the formatted string is cached below.
    val df = DateFormat.getDateInstance(DateFormat.SHORT, locale)
    val blockedAt = player.blockedAt
    // Formatting reruns only when blockedAt changes. Date(it) reads blockedAt as epoch
    // milliseconds. A null timestamp or a blank formatted string leaves the whole row out.
    remember(blockedAt) {
        player.blockedAt?.let { df.format(Date(it)) }
    }?.takeIf { it.isNotBlank() }?.let { formattedDate ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PickedIcon(
                icon = BlockedIcon,
                contentDescription = null,
                size = HawkinsIconSize.Small,
                tint = resolveColor(IconTint),
            )
            // The short-style date fills the label resource, and the text may wrap onto a second
            // line.
            Text(
                text = stringResource(
                    id = R.string.social_player_card_block_at_label,
                    formattedDate,
                ),
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .withTestTag("test_tag_social_player_card_evidence_blocked_datestamp"),
                color = LabelText,
                style = BodyMediumFont,
                maxLines = 2,
            )
        }
    }
}

@Composable
private fun BoxScope.PlayerBackground(player: PlayerCardUiModel, modifier: Modifier = Modifier) {
    // The image reference keys both the remembered state and the effect below, so a new reference
    // starts the background over.
    val profileImageRef = player.profileImageUrl

    // Load the profile image
    val isInPreview = LocalInspectionMode.current
    // In a preview, a preview repository is used. Elsewhere, requireNotNull throws
    // IllegalArgumentException with the given message when no repository is provided.
    val imageRepository = if (isInPreview) {
        previewImageRepository
    } else {
        requireNotNull(LocalImageRepository.current) {
            "imageRepository is required if you're not using `ProvideLocalImageRepository`"
        }
    }
    // API 31 and up uses produceBitmapState; older versions use the compat variant with the same
    // arguments.
    val remote = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        produceBitmapState(profileImageRef, imageRepository)
    } else {
        produceBitmapStateCompat(profileImageRef, imageRepository)
    }
    // Keying on the reference gives a fresh null state whenever the reference changes. The flat
    // box then shows until the new scaled bitmap is stored.
    val blurredBg = remember(profileImageRef) {
        mutableStateOf<Bitmap?>(null)
    }
    // Only a present, successful result starts the effect; a null or failed value leaves blurredBg
    // untouched. The effect is keyed on the reference, so scaling runs once per image rather than
    // on every recomposition.
    remote.value?.onSuccess { image ->
        LaunchedEffect(profileImageRef) {
            blurredBg.setIfEffectiveContextExists(
                image.scaleBitmap(HORIZONTAL_SCALE, VERTICAL_SCALE),
            )
        }
    }

    // The bitmap is stretched to the parent's size and blurred by 80dp. It is then darkened with
    // 40%-alpha black in Darken blend mode. The same border modifier is used on both branches.
    blurredBg.value?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = modifier.matchParentSize().blur(80.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(
                color = Color.Black.copy(alpha = 0.4f),
                blendMode = BlendMode.Darken,
            ),
        )
    } ?: run {
        Box(
            modifier
                .matchParentSize()
                .background(color = resolveColor(DeepBackground)),
        )
    }
}

/**
 * Writing value makes every reader of this state, here PlayerBackground, recompose and draw the
 * bitmap.
 */
fun MutableState<Bitmap?>.setIfEffectiveContextExists(bitmap: Bitmap) = run {
    value = bitmap
}

@Composable
private fun BlockedBadge(player: PlayerCardUiModel, modifier: Modifier = Modifier) {
    // This is only a presence check. Duplicate SAME_ACCOUNT entries still yield one row, and an
    // empty list yields none.
    val sameAccount = player.evidences.firstOrNull { it == SocialEvidence.SAME_ACCOUNT }
    if (sameAccount != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PickedIcon(
                icon = SameAccountIcon,
                contentDescription = null,
                size = HawkinsIconSize.Small,
                tint = resolveColor(IconTint),
            )
            // The same-account text comes from a fixed string resource and may wrap to two lines.
            RichText(
                text = TextContent.Plain(stringResource(R.string.social_player_card_same_account_evidence)),
                modifier = Modifier.padding(horizontal = 6.dp),
                color = LabelText,
                style = BodyMediumFont,
                maxLines = 2,
            )
        }
    }
}

/**
 * scaleBitmap uses these factors. For a 100x100 bitmap it produces 127x259, since each product is
 * truncated by toInt. Passing false to createScaledBitmap turns off bilinear filtering.
 */
private const val HORIZONTAL_SCALE = 1.27f
private const val VERTICAL_SCALE = 2.59f

// Scales by the fixed factors; the arguments are not applied.
fun Bitmap.scaleBitmap(
    horizontalScale: Float,
    verticalScale: Float,
): Bitmap = Bitmap.createScaledBitmap(
    this,
    (width * HORIZONTAL_SCALE).toInt(),
    (height * VERTICAL_SCALE).toInt(),
    false,
)
