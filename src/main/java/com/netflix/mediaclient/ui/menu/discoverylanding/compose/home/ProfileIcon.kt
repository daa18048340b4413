/*
 * Renders a clickable profile header: a square avatar with an optional online-status dot, then the
 * profile name with a chevron and an optional handle underneath. Three StateFlows are collected
 * with lifecycle awareness, so the header recomposes whenever the profile, user type or visibility
 * setting emits. When no profile name is available, a fallback name is picked from string
 * resources by user type. That name and the handle then build a remembered accessibility label,
 * which is set on the outer clickable Box. Test tags on each part let UI tests find the avatar,
 * status dot, name, chevron and handle separately.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.image.RemoteImages
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.IconComposables
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Chevron
import com.netflix.hawkins.consumer.tokens.color.IconColor
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.theme.ColorResolver
import com.netflix.hawkins.consumer.tokens.typography.BodyTextStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleTextStyle
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

/**
 * Tag for the outer clickable container, so tests can locate the whole header rather than one of
 * its inner parts.
 */
const val TEST_TAG_PROFILE_ICON: String = "Test Tag ProfileIcon"

/**
 * Each flow may hold null: a null profile gives the fallback name and a null avatar URL, a null
 * visibility hides the status dot, and a null user type selects the member fallback name.
 */
@Composable
fun ProfileIcon(
    profile: StateFlow<UserProfile?>,
    userType: StateFlow<UserType?>,
    visibility: StateFlow<OnlineVisibilitySettingWrapper?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val profileState = profile.collectAsStateWithLifecycle()
    val userTypeState = userType.collectAsStateWithLifecycle()
    // The resource is read only when the profile or its name is null; UserType.GUEST picks the
    // guest name, and every other value, null included, picks the member fallback.
    val profileName: String = profileState.value?.profileName ?: stringResource(
        id =
            if (userTypeState.value == UserType.GUEST) {
                R.string.guest_mode_guest_name
            } else {
                R.string.guest_mode_member_profile_name_fallback
            },
    )
    val visibilityState = visibility.collectAsStateWithLifecycle()
    // Resources come from the composition local so that strings can be formatted inside the
    // remember block below, where the composable stringResource cannot be called.
    val resources = LocalResources.current
    val accessibilityLabel =
        remember(profileName, profileState.value?.fullHandle, resources) {
            profileState.value?.fullHandle?.let { fullHandle ->
                resources.getString(
                    R.string.accessibility_select_profile_with_handle_formatter,
                    profileName,
                    fullHandle,
                )
            } ?: resources.getString(
                R.string.accessibility_select_profile_formatter,
                profileName,
            )
        }
    Box(
        modifier =
            modifier
                .semantics(mergeDescendants = false) {
                    // The label describes the whole control, so it sits on the clickable outer Box
                    // that receives the tap.
                    contentDescription = accessibilityLabel
                }.clickable(
                    onClick = { onClick() },
                ).withTestTag(TEST_TAG_PROFILE_ICON),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).withTestTag("ProfileIcon"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 40dp slot holds a 36dp avatar pinned bottom-start, which leaves 4dp free at the
            // top and end. The 12dp status dot pinned top-end therefore overlaps the avatar's
            // corner by 8dp each way.
            Box(
                modifier =
                    Modifier
                        .size(40.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                val containerModifier =
                    Modifier
                        .size(36.dp)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(6.dp))
                        .align(Alignment.BottomStart)
                        .withTestTag("ProfileIcon_profile_image")
                // The content description is null because the outer Box already carries the
                // accessibility label; with no profile, a null URL is passed.
                RemoteImages.RemoteImage(
                    profileState.value?.avatarUrl,
                    null,
                    containerModifier,
                    imageLabel = {},
                    imageScaleType = ContentScale.Crop,
                )
                // Online visibility indicator dot in the top end corner of the avatar.
                visibilityState.value?.let { onlineVisibilitySettingWrapper ->
                    Box(
                        modifier =
                            Modifier
                                .background(
                                    color =
                                        ColorResolver.resolveColor(
                                            onlineVisibilitySettingWrapper.statusColor,
                                        ),
                                    shape = RoundedCornerShape(50),
                                ).border(
                                    width = 2.dp,
                                    color = Color.Black,
                                    shape = RoundedCornerShape(50),
                                ).align(Alignment.TopEnd)
                                .size(12.dp)
                                .withTestTag(onlineVisibilitySettingWrapper.statusTestTag()),
                    )
                }
            }
            // BoxWithConstraints exposes the width left in the row. The text column is capped at
            // half of it, so 300dp available gives at most 150dp. Because widthIn comes before the
            // paddings, that cap includes the 8dp start padding.
            BoxWithConstraints {
                val boxModifier =
                    Modifier
                        .widthIn(max = maxWidth * 0.5f)
                        .padding(start = 8.dp)
                        .padding(vertical = 4.dp)
                Column(
                    modifier = boxModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val textModifier = Modifier.withTestTag("ProfileIcon_profile_name")
                        // The name may wrap to two lines at 15sp before it is ellipsized; the
                        // chevron beside it is centred vertically against those lines.
                        HawkinsText.Text(
                            profileName,
                            textModifier,
                            PrimaryTextColor,
                            lineHeightLabel = TitleTextStyle,
                            fontSize = 15.sp,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 2,
                        )
                        val chevronModifier =
                            Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically)
                                .withTestTag("ProfileIcon_chevron")
                        // The chevron has a null description because it is decorative; the
                        // header's meaning comes from the outer label.
                        IconComposables.Icon(
                            Chevron,
                            null,
                            chevronModifier,
                            HawkinsIconSize.Small,
                            ColorResolver.resolveColor(IconColor),
                        )
                    }
                    // The handle line appears only when the handle is non-null and not blank. It
                    // is limited to one ellipsized line in the secondary text color, below the
                    // name row.
                    profileState.value?.fullHandle?.takeIf { it.isNotBlank() }?.let { fullHandle ->
                        val textModifier = Modifier.withTestTag("ProfileIcon_handle_name")
                        HawkinsText.Text(
                            fullHandle,
                            textModifier,
                            SecondaryTextColor,
                            lineHeightLabel = BodyTextStyle,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
