/*
 * Lays out the discovery menu's home screen in two orientations, both fed the same menu state as
 * StateFlows and LiveData. Landscape puts a fixed-width scrolling menu column beside the games
 * page; portrait stacks the title, the page and the menu in one scrolling column over a gradient
 * or flat background. Both read the network state to choose between the server-driven games page
 * and an offline notice, and pass every tap to the one event handler. The menu rows are built by
 * DiscoveryHomeMenu from the remaining parameters.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.color.colorOf
import com.netflix.hawkins.consumer.tokens.presets.BackgroundColor
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.StateFlow

/**
 * The menu's home in landscape: the menu column on the left, the games page (or the offline
 * notice) on the right.
 */
@Composable
fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentGameState: StateFlow<CurrentGame>,
    gamesLogoState: StateFlow<String>,
    @StringRes continueTextRes: Int,
    achievementsEnabled: Boolean,
    currentProfileState: StateFlow<UserProfile?>,
    achievementCount: LiveData<AchievementCount>,
    aboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
    socialFeatureFlagsState: StateFlow<SocialFeatureFlags>,
    allowUpsellToRegisteredGuest: Boolean,
    allowSignUp: Boolean,
    userTypeState: StateFlow<UserType?>,
    invitesCountState: StateFlow<Int>,
    availableFriendsCountState: StateFlow<Int>,
    onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?>,
) {
    // Only the network and page state are read here; the other flows are passed on to the child
    // composables as they are.
    val internet by internetState.collectAsStateWithLifecycle()
    val pageState by discoveryViewState.collectAsStateWithLifecycle()
    // The row fills the screen: the menu column takes 360dp and the page box takes what width is
    // left.
    Row(modifier = Modifier.fillMaxSize().background(colorOf(BackgroundColor)).withTestTag("DiscoveryHomeLandscape")) {
        // Only this column scrolls, so a long menu moves without the games page beside it.
        Column(
            modifier = Modifier.width(360.dp).verticalScroll(rememberScrollState()).padding(16.dp),
        ) {
            // Landscape has no short play button beside the title; only continueTextRes reaches
            // the menu.
            DiscoveryGameTitle(currentGameState, gamesLogoState)
            DiscoveryHomeMenu(
                continueTextRes, achievementsEnabled, currentProfileState, achievementCount, aboutGame, handler,
                socialFeatureFlagsState, allowUpsellToRegisteredGuest, allowSignUp, userTypeState,
                invitesCountState, availableFriendsCountState, onlineVisibilitySettingState,
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // pageState is collected even while offline, so the page shows its latest state as
            // soon as the network is back.
            if (internet.isOnline()) {
                DiscoveryDeppPage(pageState, handler, Modifier.fillMaxSize())
            } else {
                ErrorNoticeLandscape(Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * The menu's home in portrait: the game's title, the games page (or the offline notice), then the
 * menu, on a background drawn from [backgroundColors] (one colour or more; a flat background by
 * default).
 */
@Composable
fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentGameState: StateFlow<CurrentGame>,
    gamesLogoState: StateFlow<String>,
    @StringRes continueTextRes: Int,
    @StringRes continueShortTextRes: Int,
    achievementsEnabled: Boolean,
    achievementCount: LiveData<AchievementCount>,
    currentProfileState: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    socialFeatureFlagsState: StateFlow<SocialFeatureFlags>,
    allowUpsellToRegisteredGuest: Boolean,
    allowSignUp: Boolean,
    userTypeState: StateFlow<UserType?>,
    invitesCountState: StateFlow<Int>,
    availableFriendsCountState: StateFlow<Int>,
    onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?>,
    backgroundColors: List<Color> = emptyList(),
) {
    val internet by internetState.collectAsStateWithLifecycle()
    val pageState by discoveryViewState.collectAsStateWithLifecycle()
    // With no colours given, the theme's background colour is used, so the list is never empty.
    val colors = backgroundColors.ifEmpty { listOf(colorOf(BackgroundColor)) }
    // Two or more colours make a top-to-bottom gradient; a single colour is doubled, [c] becoming
    // [c, c], so the gradient is drawn flat in that colour.
    val background = if (colors.size > 1) Brush.verticalGradient(colors) else Brush.linearGradient(colors + colors)
    Column(
        modifier = Modifier.fillMaxSize().background(background).verticalScroll(rememberScrollState())
            .padding(16.dp).withTestTag("DiscoveryHomePortrait"),
    ) {
        // The title takes the width left over after the 140dp box that holds the play button with
        // its short label.
        Row(modifier = Modifier.fillMaxWidth()) {
            DiscoveryGameTitle(currentGameState, gamesLogoState, Modifier.weight(1f))
            Box(modifier = Modifier.width(140.dp)) { ContinuePlayingCollapsed(continueShortTextRes, handler) }
        }
        if (internet.isOnline()) {
            // The page is a lazy list: inside this scrolling column it needs a bounded height (at most the screen's),
            // or measuring it fails once the page has loaded.
            DiscoveryDeppPage(pageState, handler, Modifier.fillMaxWidth().heightIn(max = LocalConfiguration.current.screenHeightDp.dp))
        } else {
            // Offline, the portrait form of the notice stands in for the page at full width.
            ErrorNoticePortrait(Modifier.fillMaxWidth())
        }
        // In portrait the menu comes after the page, so the player scrolls past the games to reach
        // it. The arguments follow the same order as in landscape, even though this function's own
        // parameters list achievementCount before currentProfileState.
        DiscoveryHomeMenu(
            continueTextRes, achievementsEnabled, currentProfileState, achievementCount, aboutGame, handler,
            socialFeatureFlagsState, allowUpsellToRegisteredGuest, allowSignUp, userTypeState,
            invitesCountState, availableFriendsCountState, onlineVisibilitySettingState,
        )
    }
}
