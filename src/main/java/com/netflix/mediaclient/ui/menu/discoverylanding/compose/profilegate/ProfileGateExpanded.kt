/*
 * Shows a vertically scrollable, horizontally centred profile-confirmation layout: an icon, a
 * title, the current-profile block, and a tappable "switch profile" row. The profile state flow
 * and event handler are passed straight to ConfirmProfile, while the switch row sends
 * OpenProfileSelector to the same handler itself. Only the top and bottom values of contentPadding
 * are used, as spacers, so its start and end values have no effect.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.presets.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.presets.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyBoldFont
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.typography.TextHeading3
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.ProfileIconResolver
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ProfileGateExpanded(
    currentProfileStateFlow: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val context = LocalContext.current
    // remember has no keys, so the icon is resolved once while this composable stays in
    // composition; a later change to context does not resolve it again.
    val iconRes = remember { ProfileIconResolver.resolveIcon(context) }

    Box(modifier = modifier) {
        // wrapContentHeight together with verticalScroll lets the column take its natural height
        // and scroll when that height is more than the surrounding Box allows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
                .testTag("ProfileGateExpanded")
        ) {
            // The padding is a spacer inside the scrolled content rather than a padding modifier,
            // so it scrolls away with the content instead of shrinking the scroll viewport.
            Spacer(Modifier.size(contentPadding.calculateTopPadding()))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            ) {
                // The factory builds the ImageView once, and update sets the resource again on
                // each recomposition; because iconRes is remembered, update sets the same resource
                // each time.
                AndroidView(
                    factory = { ctx ->
                        ImageView(ctx).apply {
                            // A width of 64dp with an aspect ratio of 1.0 gives a 64dp by 64dp
                            // square, and the 8dp horizontal padding sits outside it.
                            setImageResource(iconRes)
                        }
                    },
                    update = {
                        it.setImageResource(iconRes)
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(64.dp)
                        .aspectRatio(1.0f)
                        .align(Alignment.CenterHorizontally)
                        .testTag("ProfileGateExpanded_app_icon"),
                )
                Spacer(Modifier.size(8.dp))
                Text(
                    text = stringResource(id = R.string.g2g_discovery_confirm_profile_title),
                    textStyle = TextHeading3,
                    color = resolveColor(PrimaryTextColor),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .testTag("ProfileGateExpanded_confirmation_title"),
                )
            }
            Spacer(Modifier.size(16.dp))
            // wrapContentWidth lets the Box shrink to ConfirmProfile's own width, which is what
            // lets CenterHorizontally centre it in the full-width column.
            Box(modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
            ) {
                ConfirmProfile(
                    currentProfileStateFlow,
                    eventHandler,
                    modifier = Modifier.testTag("ProfileGateExpanded_confirm_profile"),
                )
            }

            Spacer(Modifier.size(16.dp))
            // The whole row, both texts and the 4dp gap between them, is the tap target. Because
            // padding comes before clickable, the 8dp on each side lies outside the clickable
            // area.
            Row(modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 8.dp)
                .clickable {
                    eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector)
                }
                .testTag("ProfileGateExpanded_switch_profile"),
            ) {
                Text(
                    text = stringResource(id = R.string.g2g_discovery_not_you),
                    textStyle = BodyMediumFont,
                    color = resolveColor(SecondaryTextColor),
                    modifier = Modifier.wrapContentWidth(),
                )
                Spacer(Modifier.size(4.dp))
                Text(
                    text = stringResource(id = R.string.g2g_discovery_switch_profile),
                    textStyle = BodyBoldFont,
                    color = resolveColor(SecondaryTextColor),
                    modifier = Modifier.wrapContentWidth(),
                )
            }
            // The bottom inset is a spacer for the same reason as the top one, so the last row can
            // scroll clear of the bottom padding.
            Spacer(Modifier.size(contentPadding.calculateBottomPadding()))
        }
    }
}
