/*
 * Shows the gate the player passes before play, in one composable per orientation. Both fill the
 * screen with the background colour token, collect the discovery page state and hand it to
 * DiscoveryDeppPage. The current-profile flow is passed down still uncollected, so the profile
 * composables collect it themselves. The portrait form also switches between the games page and an
 * offline notice by internet state, and adds the registered-guest upsell and the about box.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.hawkins.consumer.tokens.color.colorOf
import com.netflix.hawkins.consumer.tokens.presets.BackgroundColor
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipRegisterUpsell
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile gate before play, in landscape: "who's playing" with the play button on the left,
 * the games page on the right.
 */
@Composable
fun DiscoveryProfileGateLandscape(
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentProfileState: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
) {
    // The state is collected here and passed on as a plain value, so every emission recomposes the
    // whole gate.
    val pageState by discoveryViewState.collectAsStateWithLifecycle()
    Row(modifier = Modifier.fillMaxSize().background(colorOf(BackgroundColor)).withTestTag("DiscoveryProfileGateLandscape")) {
        // The width is applied before the padding, so the column takes 360dp of the row and its
        // content gets 360 − 2×16 = 328dp.
        ConfirmProfileAndPlay(currentProfileState, handler, Modifier.width(360.dp).padding(16.dp))
        // Row measures its children in order, so the page fills only the width left after the
        // 360dp profile column.
        DiscoveryDeppPage(pageState, handler, Modifier.fillMaxSize())
    }
}

/**
 * The profile gate before play, in portrait: the profile to confirm (or switch), the games page
 * when online (the offline notice otherwise), the registration upsell for registered guests, and
 * the about box.
 */
@Composable
fun DiscoveryProfileGatePortrait(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentProfileState: StateFlow<UserProfile?>,
    aboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlagsState: StateFlow<SocialFeatureFlags>,
    userTypeState: StateFlow<UserType?>,
) {
    val internet by internetState.collectAsStateWithLifecycle()
    val pageState by discoveryViewState.collectAsStateWithLifecycle()
    val userType by userTypeState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize().background(colorOf(BackgroundColor)).withTestTag("DiscoveryProfileGatePortrait")) {
        // The profile header is measured first, at its natural height, above everything else.
        ProfileGateExpanded(currentProfileState, handler, Modifier.fillMaxWidth())
        // Because of the weight, this box gets only the height left after the header, the upsell
        // and the about box are measured, so those parts stay on screen however tall the page is.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The offline notice takes the page's place in the same weighted box, so the layout
            // around it does not shift when connectivity changes.
            if (internet.isOnline()) {
                DiscoveryDeppPage(pageState, handler, Modifier.fillMaxSize())
            } else {
                ErrorNoticePortrait(Modifier.fillMaxWidth())
            }
        }
        // Unlike the home menu, this upsell has no allow flag: every registered guest sees it, and
        // a null user type shows none.
        if (userType == UserType.REGISTERED_GUEST) {
            MembershipRegisterUpsell(handler, Modifier.padding(16.dp))
        }
        AboutGame(aboutGame, Modifier.fillMaxWidth().padding(16.dp))
    }
}
