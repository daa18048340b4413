/*
 * Renders a tappable white card showing the current profile's avatar, its name and, when present,
 * its handle. The profile comes from a StateFlow collected with lifecycle awareness, so the card
 * redraws when a new profile is emitted. When the card enters composition it reports an impression
 * through the event handler, and a tap sends a continue-to-play event with true through the same
 * handler. One accessibility description, built from the name and handle, is attached to the whole
 * card.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.image.ImageLoader
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HandleIcon
import com.netflix.hawkins.consumer.tokens.color.OnSurfaceColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryColor
import com.netflix.hawkins.consumer.tokens.resolver.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTextStyle
import com.netflix.hawkins.consumer.tokens.typography.LabelTextStyle
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

/**
 * The caller's modifier comes before the semantics and click modifiers in the chain, so any
 * padding or size it sets lies outside the clickable, described area.
 */
@Composable
fun ConfirmProfile(
    currentProfile: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The first value read is the StateFlow's current value, which may be null. In that case the
    // avatar URL is null and the name and handle blocks are left out.
    val profile = currentProfile.collectAsStateWithLifecycle()
    val resources = LocalResources.current

    // Keyed on the profile value and resources, so this text is rebuilt whenever the flow emits a
    // different profile.
    val announcementDescription = remember(profile.value, resources) {
        // A non-null handle selects the formatter that takes both name and handle. For example, a
        // name of Ana with a handle of @ana fills both slots, while a null handle falls through
        // the elvis to the formatter that takes only the name.
        profile.value?.fullHandle?.let { fullHandle ->
            resources.getString(R.string.accessibility_select_profile_with_handle_formatter, profile.value?.profileName, fullHandle)
        } ?: resources.getString(R.string.accessibility_select_profile_formatter, profile.value?.profileName)
    }

    val cardShape = RoundedCornerShape(8.dp)
    Card(
        modifier = modifier
            .semantics(
                mergeDescendants = false,
            ) {
                contentDescription = announcementDescription
            }.clickable {
                // Each tap sends the event again, since nothing here guards against repeated
                // clicks.
                eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true))
            },
        shape = cardShape,
        colors =
        CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        // Keyed on Unit, the impression fires once per entry into composition and not when the
        // profile changes. If the card leaves and re-enters composition, the event is sent again.
        LaunchedEffect(Unit) {
            eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
        }
        Row(
            modifier = Modifier.padding(8.dp).testTag("ConfirmProfile"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The avatar is cropped into a 100dp square with 4dp rounded corners. The empty
            // placeholder draws nothing while the image loads or when the URL is null.
            ImageLoader.default(
                profile.value?.avatarUrl,
                null,
                Modifier.size(100.dp).aspectRatio(1f).clip(RoundedCornerShape(4.dp)).testTag("ConfirmProfile_profile_image"),
                placeholder = {},
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.size(8.dp))
            // CenterVertically overrides the Row's Top alignment for this column only, so the text
            // block sits centred beside the taller image.
            Column(
                modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 8.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null name drops the text entirely. The 2dp spacer below is still emitted
                // either way.
                profile.value?.profileName?.let { profileName ->
                    HawkinsText(
                        text = profileName,
                        color = OnSurfaceColor.resolveColor(),
                        style = BodyTextStyle,
                        fontSize = 30.sp,
                        wrapWidth = true,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.testTag("ConfirmProfile_profile_name")
                    )
                }
                Spacer(modifier = Modifier.size(2.dp))

                // The icon and handle row appears only when a handle exists, which matches the
                // case where the description uses the handle formatter.
                profile.value?.fullHandle?.let { fullHandle ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        HawkinsIconView(
                            HandleIcon,
                            "",
                            size = HawkinsIconSize.Small,
                            tint = SecondaryColor.resolveColor()
                        )
                        Spacer(modifier = Modifier.size(4.dp))

                        // A handle is cut to a single ellipsized line, while the name above allows
                        // two lines at 30sp.
                        HawkinsText(
                            text = fullHandle,
                            color = SecondaryColor.resolveColor(),
                            style = LabelTextStyle,
                            wrapWidth = true,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.testTag("ConfirmProfile_handle_name")
                        )
                    }
                }
            }
        }
    }
}
