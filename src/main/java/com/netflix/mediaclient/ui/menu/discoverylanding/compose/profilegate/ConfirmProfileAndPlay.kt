/*
 * Draws a centered, rounded button that shows the current profile's avatar beside a localized
 * label, and reports taps to the discovery menu's event handler. The profile is read from a
 * StateFlow, so the avatar recomposes whenever the flow emits a new profile. If the profile is
 * null, a null URL is passed to RemoteImage. If the image fails to load, the placeholder icon from
 * ConfirmProfileAndPlaySingletons is drawn instead. Test tags on the row, image and text let UI
 * tests find each part.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.presets.ButtonBackground
import com.netflix.hawkins.consumer.tokens.presets.ButtonForeground
import com.netflix.hawkins.consumer.tokens.typography.ButtonLabel
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.ComposableTestTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

@Composable
fun ConfirmProfileAndPlay(
    profileFlow: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so updates pause while the screen is not active; the value
    // can be null until a profile is emitted.
    val profile = profileFlow.collectAsStateWithLifecycle().value
    Box(modifier.fillMaxSize().padding(16.dp)) {
        // Modifier order matters here. The clip comes before the background so the fill gets
        // rounded corners. The clickable comes before the inner padding so the padded area is also
        // tappable. With a fixed 40dp height and 8dp vertical padding, 24dp is left for content,
        // which fits the 24dp avatar exactly.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(resolveColor(ButtonBackground))
                .align(Alignment.Center)
                .clickable {
                    // Each tap sends the same event with false; the profile is not checked, so a
                    // tap works even while the profile is still null.
                    eventHandler.handleEvent(
                        DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false),
                    )
                }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .ComposableTestTag("ConfirmProfileAndPlay"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The null content description marks the avatar as decorative for accessibility. Size
            // plus aspectRatio(1f) keeps it a 24dp square, and Crop fills that square without
            // letterboxing.
            RemoteImage(
                profile?.avatarUrl,
                null,
                Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .ComposableTestTag("ConfirmProfileAndPlay_profile_image"),
                error = ConfirmProfileAndPlaySingletons.profileImageError,
                contentScale = ContentScale.Crop,
            )
            // The 8dp horizontal padding is the only gap between the avatar and the label; text
            // and background colors both come from button tokens.
            Text(
                stringResource(R.string.g2g_discovery_confirm_profile_and_play),
                resolveColor(ButtonForeground),
                Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically)
                    .ComposableTestTag("ConfirmProfileAndPlay_text"),
                style = ButtonLabel,
                textAlign = TextAlign.Center,
            )
        }
    }
}
