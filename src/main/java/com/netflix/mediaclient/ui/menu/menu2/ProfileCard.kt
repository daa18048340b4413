/*
 * Renders a rounded profile card that lays out the avatar, a text column and a trailing select
 * icon, and labels the whole card with one accessibility description. ProfileCard builds that
 * description with remember, keyed on the profile and the current Resources. The text column shows
 * the name through ProfileNameText, then the handle if there is one, then the status through
 * OnlineVisibilityIndicator. OnlineVisibilityIndicator keeps the last non-null setting in
 * remembered state, so its exit animation still has something to draw. getMockUserProfile builds a
 * fixed UserProfileImpl whose handle is set after construction.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.image.AsyncImage
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsContentText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.HawkinsTextContent
import com.netflix.hawkins.consumer.icons.SelectProfileIcon
import com.netflix.hawkins.consumer.tokens.color.ActionNeutralRaised
import com.netflix.hawkins.consumer.tokens.color.ActionPrimary
import com.netflix.hawkins.consumer.tokens.color.InteractivePrimary
import com.netflix.hawkins.consumer.tokens.color.MessageSuccess
import com.netflix.hawkins.consumer.tokens.color.StatusWarning
import com.netflix.hawkins.consumer.tokens.color.StatusWarningStroke
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.hawkins.consumer.tokens.color.TextSecondary
import com.netflix.hawkins.consumer.tokens.theme.resolve
import com.netflix.hawkins.consumer.tokens.typography.BodyMedium
import com.netflix.hawkins.consumer.tokens.typography.TitleSmall
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.HandleWithIcon
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring
import com.netflix.mediaclient.util.dpToPx
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFragment

/**
 * withTestTag applies these tags so UI tests can find the name text, the card and the two status
 * dots.
 */
const val TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME = "test_tag_menu_2_screen_profile_name"

const val TEST_TAG_ONLY_YOU_INDICATOR = "test_tag_menu_2_screen_only_you_indicator"

const val TEST_TAG_ONLY_FRIENDS_INDICATOR = "test_tag_menu_2_screen_only_friends_indicator"

const val TEST_TAG_MENU_2_SCREEN_PROFILE_CARD = "test_tag_menu_2_screen_profile_card"

@Composable
private fun ProfileNameText(profile: UserProfile?) {
    // A null profile or a null name draws nothing, so the column then starts with the handle or
    // the status line.
    val name = profile?.getProfileName()
    if (name != null) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With maxLines 1 and Ellipsis, a long name is cut to one line that ends in an
            // ellipsis.
            HawkinsText(
                text = name,
                modifier = Modifier.withTestTag(TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME),
                color = TextPrimary,
                style = TitleSmall,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1
            )
        }
    }
}

/**
 * Renders profile info like profile avatar, name, handle
 */
@Composable
fun ProfileCard(
    profile: UserProfile?,
    visibilitySetting: OnlineVisibilitySettingWrapper?,
    modifier: Modifier = Modifier,
) {
    // Resources is read here so it can key the remember below; a new Resources instance rebuilds
    // the description string.
    val resources = LocalResources.current
    // Rebuilt whenever profile or resources change.
    val contentDescription = remember(profile, resources) {
        val handle = profile?.getFullHandle()
        // The handle formatter is used only when both a profile and a handle exist; otherwise the
        // plain formatter receives the profile name, which is null when the profile is null.
        if (profile != null && handle != null) {
            resources.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                profile.getProfileName(),
                handle
            )
        } else {
            resources.getString(
                R.string.accessibility_select_profile_formatter,
                profile?.getProfileName()
            )
        }
    }
    // Clip comes before background so the fill gets rounded corners, and padding comes after it so
    // the padded area is filled too. The semantics description covers the whole row, while the
    // avatar and icon pass null descriptions.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .withTestTag(TEST_TAG_MENU_2_SCREEN_PROFILE_CARD)
            .background(ActionNeutralRaised.resolve())
            .padding(10.dp)
            .semantics { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Profile avatar
        AsyncImage(
            modifier = Modifier
                .size(70.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .align(Alignment.CenterVertically),
            model = profile?.getAvatarUrl(),
            contentDescription = null,
            placeholder = { },
            contentScale = ContentScale.Crop
        )

        // Person Profile Name and Handle Box
        Column(
            modifier = Modifier
                .weight(1f)
                .animateContentSize()
                .padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Person name
            ProfileNameText(profile)

            // Handle
            val handle = profile?.getFullHandle()
            // Without a handle, the status line sits directly under the name.
            if (handle != null) {
                HandleWithIcon(handle)
            }

            // This call is made even when the setting is null, so the indicator can animate out
            // instead of disappearing at once.
            OnlineVisibilityIndicator(visibilitySetting)
        }

        // The icon is decorative (null description); the row's semantics already say the card
        // selects a profile.
        HawkinsIconImage(
            icon = SelectProfileIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterVertically),
            size = HawkinsIconSize.Small,
            tint = InteractivePrimary.resolve(),
        )
    }
}

/**
 * Animates the online visibility status in while a setting is present and out when it is null.
 */
@Composable
private fun OnlineVisibilityIndicator(visibilitySetting: OnlineVisibilitySettingWrapper?) {
    // The state is created once with the first argument, which may be null. It is overwritten only
    // by non-null values, so a null argument leaves the previous setting in place.
    val lastSetting = remember { mutableStateOf(visibilitySetting) }
    if (visibilitySetting != null) {
        lastSetting.value = visibilitySetting
    }
    AnimatedVisibility(
        visible = visibilitySetting != null,
        enter = scaleIn(initialScale = 0.75f) + fadeIn(),
        exit = scaleOut(targetScale = 0.75f) + fadeOut()
    ) {
        // While the exit animation runs, visibilitySetting is already null, so the last non-null
        // setting is shown as it scales and fades out.
        when (val shownSetting = lastSetting.value) {
            // OnlyYou is matched by equality, while OnlyFriends is matched by type because each
            // instance carries its own gameName. Any other value, including null, draws nothing.
            OnlineVisibilitySettingWrapper.OnlyYou -> {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    // Box stacks a 10dp filled circle and a 10dp ring of the same size, so the
                    // stroke colour outlines the dot.
                    Box {
                        Circle(color = StatusWarning.resolve(), modifier = Modifier
                            .size(10.dp)
                            .align(Alignment.Center)
                            .withTestTag(TEST_TAG_ONLY_YOU_INDICATOR))
                        Ring(
                            color = StatusWarningStroke.resolve(),
                            ringSize = 2.dp,
                            modifier = Modifier.size(10.dp)
                        )
                    }
                    // The 4dp gap matches the gap reserved for the dot in the OnlyFriends branch.
                    Spacer(modifier = Modifier.size(4.dp))
                    HawkinsContentText(
                            text = HawkinsTextContent.Plain(stringResource(id = R.string.social_profile_card_appearing_offline)),
                            color = MessageSuccess,
                            style = BodyMedium,
                            maxLines = 1,
                        )
                }
            }
            is OnlineVisibilitySettingWrapper.OnlyFriends -> {
                // These values are in pixels and are written from onTextLayout. They start at 0,
                // so the dot is first placed from zeros and moves when the layout result arrives
                // and triggers recomposition.
                var firstLineTop by remember { mutableStateOf(0f) }
                var firstLineBottom by remember { mutableStateOf(0f) }
                var firstLineStart by remember { mutableStateOf(0) }
                val iconSize = 10.dp
                // The start padding of iconSize + 4dp (14dp) keeps the text clear of the dot,
                // which is then shifted back into that space.
                Box(
                    modifier = Modifier.padding(start = iconSize + 4.dp)
                ) {
                    // Layout results are in pixels, so the dot size is converted to pixels for the
                    // offset arithmetic.
                    val iconSizePx = dpToPx(iconSize)
                    HawkinsText(
                        text = shownSetting.gameName
                            ?.let {
                                // With a game name, the formatted playing-status string is used;
                                // without one, the generic playing string is used.
                                stringResource(R.string.social_profile_card_playing_status, it)
                            } ?: stringResource(R.string.social_profile_card_playing),
                        color = TextSecondary,
                        style = BodyMedium,
                        maxLines = 2,
                        onTextLayout = { result ->
                            firstLineTop = result.getLineTop(0)
                            firstLineBottom = result.getLineBottom(0)
                            firstLineStart = result.getLineStart(0)
                        }
                    )
                    // Moves the dot back into the start padding and centres it on the first text line
                    Circle(
                        color = ActionPrimary.resolve(),
                        modifier = Modifier
                            .size(iconSize)
                            .withTestTag(TEST_TAG_ONLY_FRIENDS_INDICATOR),
                        offsetX = (firstLineStart - iconSizePx - dpToPx(4.dp)).let {
                            // With firstLineStart at 0, the offset is -(iconSizePx + 4dp in px);
                            // at density 2 that is -(20 + 8) = -28 px, the full padding width. In
                            // right-to-left layouts the sign is flipped to +28.
                            if (LayoutDirection.Rtl ==  LocalLayoutDirection.current) {
                                -it
                            } else {
                                it
                            }
                        },
                        offsetY = firstLineTop + (firstLineBottom - firstLineTop) / 2 - iconSizePx / 2f
                    )
                }
            }
            else -> {}
        }
    }
}

/**
 * The fragment gets fixed strings and null for every remaining field; the handle is applied
 * afterwards with setFullHandle instead of through the fragment.
 */
fun getMockUserProfile(): UserProfileImpl {
    return UserProfileImpl(
        ProfileFragment(
            "tristique",
            "convallis",
            "name",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    ).apply {
        setFullHandle("fullHandle")
    }
}
