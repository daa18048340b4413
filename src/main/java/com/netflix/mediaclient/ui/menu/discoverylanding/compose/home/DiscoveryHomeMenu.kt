/*
 * Builds the menu's home column from six StateFlows, collected with lifecycle awareness, and one
 * LiveData of achievement counts. Which rows appear depends on the user type, the social feature
 * flags, the current profile and the two allow flags. Every row's click forwards one fixed Event
 * to handler, so this composable holds no navigation logic of its own. The continue impression is
 * sent once, when the menu enters composition. Rows always keep the same order: continue, guest or
 * registered-guest upsell, profile and handle, achievements, friends, visibility, blocked players,
 * account, guidelines, help, licences, sign out, then the about box.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.icons.Account
import com.netflix.hawkins.consumer.icons.Blocked
import com.netflix.hawkins.consumer.icons.Gamer
import com.netflix.hawkins.consumer.icons.Guidelines
import com.netflix.hawkins.consumer.icons.Help
import com.netflix.hawkins.consumer.icons.License
import com.netflix.hawkins.consumer.icons.SignOut
import com.netflix.hawkins.consumer.icons.Visibility
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipRegisterUpsell
import com.netflix.mediaclient.ui.menu.menu2.MenuItem
import com.netflix.mediaclient.ui.menu.menu2.MenuItemAchievements
import com.netflix.mediaclient.ui.menu.menu2.MenuItemFriends
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/**
 * What the menu holds besides the games page, shared by the portrait and landscape homes: the
 * play/resume button, the profile, the guest upsell, achievements and friends, the settings, and
 * the about box. Each row sends its event to [handler].
 */
@Composable
internal fun DiscoveryHomeMenu(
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
    modifier: Modifier = Modifier,
) {
    // Each read goes through a delegate, so a new emission on any of these flows recomposes the
    // whole column; collection pauses while the lifecycle is below STARTED.
    val profile by currentProfileState.collectAsStateWithLifecycle()
    val socialFlags by socialFeatureFlagsState.collectAsStateWithLifecycle()
    val userType by userTypeState.collectAsStateWithLifecycle()
    val invites by invitesCountState.collectAsStateWithLifecycle()
    val availableFriends by availableFriendsCountState.collectAsStateWithLifecycle()
    val onlineVisibility by onlineVisibilitySettingState.collectAsStateWithLifecycle()
    // No initial value is given, so this is null until the LiveData holds a value; the
    // achievements row below falls back for that case.
    val achievements by achievementCount.observeAsState()

    // The Unit key never changes, so recompositions do not resend the impression; it is sent again
    // only if the menu leaves composition and comes back.
    LaunchedEffect(Unit) { handler.handleEvent(Event.OpenContinueToPlayImpression) }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The continue button has no condition and is always the first row, whatever the user type
        // or profile state.
        BillboardActionButton(
            text = stringResource(continueTextRes),
            testTag = "DiscoveryHomeMenu_continue",
            onClick = { handler.handleEvent(Event.OpenContinueToPlay(true)) },
        )
        // A null user type and MEMBER both fall to the else branch, so they get no upsell buttons
        // here.
        when (userType) {
            UserType.GUEST -> {
                BillboardActionButton(
                    text = stringResource(R.string.guest_mode_sign_in_cta),
                    testTag = "DiscoveryHomeMenu_sign_in",
                    onClick = { handler.handleEvent(Event.UpsellSignIn) },
                )
                // A guest always gets sign-in, but sign-up only when the caller allows it.
                if (allowSignUp) {
                    BillboardActionButton(
                        text = stringResource(R.string.g2g_discovery_upsell_sign_up),
                        testTag = "DiscoveryHomeMenu_sign_up",
                        onClick = { handler.handleEvent(Event.UpsellSignUp) },
                    )
                }
            }
            // A registered guest sees the membership upsell only when allowUpsellToRegisteredGuest
            // is true; otherwise nothing is drawn in this slot.
            UserType.REGISTERED_GUEST -> if (allowUpsellToRegisteredGuest) MembershipRegisterUpsell(handler)
            else -> Unit
        }
        // Both the profile icon and the handle row need a loaded profile. ProfileIcon receives the
        // flows themselves rather than the values collected above, so it collects them on its own.
        profile?.let { current ->
            ProfileIcon(currentProfileState, userTypeState, onlineVisibilitySettingState, onClick = {
                handler.handleEvent(Event.OpenProfileSelector)
            })
            // Only members get a handle row; guests and registered guests see just the profile
            // icon.
            if (userType == UserType.MEMBER) {
                // A handle of null or "" shows the create label, and a handle such as "Name#1234"
                // shows the manage label. Both labels send the same OpenGameHandle event.
                val handleText = if (current.fullHandle.isNullOrEmpty()) {
                    R.string.menu_create_game_handle_button
                } else {
                    R.string.menu_manage_game_handle_button
                }
                MenuRow(Gamer, stringResource(handleText), "DiscoveryHomeMenu_handle") {
                    handler.handleEvent(Event.OpenGameHandle)
                }
            }
        }
        // Until the achievement LiveData emits, the row shows AchievementCount(0, 0) instead of
        // being hidden.
        if (achievementsEnabled) {
            MenuItemAchievements(
                achievements ?: AchievementCount(0, 0),
                Modifier.clickable { handler.handleEvent(Event.OpenAchievements) },
            )
        }
        // The invite and available-friend counts come from flows, so the row updates as soon as
        // either count changes.
        if (socialFlags.friends.enabled) {
            MenuItemFriends(invites, availableFriends, Modifier.clickable { handler.handleEvent(Event.OpenFriends) })
        }
        // The visibility row needs both the flag and a loaded setting, so it stays hidden while
        // the setting flow is still null, even when the flag is on.
        if (socialFlags.settings.enabled && onlineVisibility != null) {
            MenuRow(Visibility, stringResource(R.string.g2g_discovery_online_visibility), "DiscoveryHomeMenu_visibility") {
                handler.handleEvent(Event.OpenOnlineVisibility)
            }
        }
        if (socialFlags.blocking.enabled) {
            MenuRow(Blocked, stringResource(R.string.g2g_discovery_blocked_players), "DiscoveryHomeMenu_blocked") {
                handler.handleEvent(Event.OpenBlockedPlayers)
            }
        }
        // The account row uses the same member check as the handle row, but it does not depend on
        // a profile being loaded.
        if (userType == UserType.MEMBER) {
            MenuRow(Account, stringResource(R.string.g2g_discovery_account), "DiscoveryHomeMenu_account") {
                handler.handleEvent(Event.OpenAccountSetting)
            }
        }
        // Guidelines, help and licences are shown to every user type, with or without a profile.
        MenuRow(Guidelines, stringResource(R.string.g2g_discovery_game_community_guidelines), "DiscoveryHomeMenu_guidelines") {
            handler.handleEvent(Event.OpenCommunityGuidelines)
        }
        MenuRow(Help, stringResource(R.string.g2g_discovery_help), "DiscoveryHomeMenu_help") {
            handler.handleEvent(Event.OpenHelp)
        }
        MenuRow(License, stringResource(R.string.open_source_licenses_title), "DiscoveryHomeMenu_licenses") {
            handler.handleEvent(Event.OpenLicense)
        }
        // Sign-out follows the same null check on profile as the profile block above, so it
        // appears exactly when the profile icon does.
        if (profile != null) {
            MenuRow(SignOut, stringResource(R.string.g2g_discovery_sign_out), "DiscoveryHomeMenu_sign_out") {
                handler.handleEvent(Event.OpenSignOut)
            }
        }
        // AboutGame receives the LiveData itself and observes it on its own, so it is always the
        // last item in the column.
        AboutGame(aboutGame, Modifier.fillMaxWidth())
    }
}

/**
 * Gives each plain settings row a test tag and a click handler, so UI tests can find and press the
 * row by the tag passed in.
 */
@Composable
private fun MenuRow(icon: com.netflix.hawkins.consumer.icons.HawkinsIcon, text: String, testTag: String, onClick: () -> Unit) {
    MenuItem(icon = icon, text = text, modifier = Modifier.withTestTag(testTag).clickable(onClick = onClick))
}
