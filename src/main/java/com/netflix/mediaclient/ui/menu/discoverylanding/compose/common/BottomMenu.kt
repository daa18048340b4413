/*
 * Shows the discovery profile menu as a modal bottom sheet that opens expanded. BottomMenu reads
 * the current profile and the feature flags, picks the game handle label and wraps BottomMenuCard
 * in a BottomSheetDialog. The card lays out a scrolling list of sheet buttons under two headings,
 * then a game info block, with a close button laid over it. Each row sends one
 * DiscoveryMenuFragmentEventHandler event and then calls the dismiss callback, so the sheet closes
 * after every choice. Which rows appear depends on the user type and two social feature flags, and
 * the network state from statusBarTheme goes to the switch profile and sign out rows.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.SectionTitle
import com.netflix.hawkins.consumer.icons.AccountIcon
import com.netflix.hawkins.consumer.icons.BlockedPlayersIcon
import com.netflix.hawkins.consumer.icons.CloseIcon
import com.netflix.hawkins.consumer.icons.GameHandleIcon
import com.netflix.hawkins.consumer.icons.GuidelinesIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.HelpIcon
import com.netflix.hawkins.consumer.icons.LicenseIcon
import com.netflix.hawkins.consumer.icons.OnlineVisibilityIcon
import com.netflix.hawkins.consumer.icons.SignOutIcon
import com.netflix.hawkins.consumer.icons.SwitchProfileIcon
import com.netflix.hawkins.consumer.tokens.DesignTokens.SurfaceColorTokens
import com.netflix.hawkins.consumer.tokens.DesignTokens.TypographyTokens
import com.netflix.hawkins.consumer.tokens.color.navigationBarColor
import com.netflix.hawkins.consumer.tokens.color.surfaceColor
import com.netflix.hawkins.consumer.tokens.color.titleColor
import com.netflix.hawkins.consumer.tokens.compose.current
import com.netflix.hawkins.consumer.tokens.typography.titleStyle
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry composable that turns the profile flow and the flags into plain values for the card; the
 * card itself collects only the status bar flow.
 */
@Composable
fun BottomMenu(
    statusBarTheme: StateFlow<InternetState>,
    currentUserProfile: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    menuAboutGame: LiveData<MenuAboutGame>,
    socialFeatureFlags: SocialFeatureFlags,
    userType: UserType?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collected with lifecycle awareness, so collection pauses while the owner is below started,
    // and each new profile recomposes the label chosen below.
    val currentProfile by currentUserProfile.collectAsStateWithLifecycle()

    // Read here in composable scope because token lookups through current need composition; the
    // value is then handed to the remembered dialog properties.
    val statusBarNavigationBarColor = SurfaceColorTokens.navigationBarColor.current

    // A null profile and a null or empty fullHandle all give true, so a profile with fullHandle ""
    // shows the create label, while any non-empty handle shows the manage label.
    val gameHandle = when (currentProfile?.fullHandle.isNullOrEmpty()) {
        true -> stringResource(id = R.string.menu_create_game_handle_button)
        else -> stringResource(id = R.string.menu_manage_game_handle_button)
    }

    // Keyed on onDismissRequest, so the dialog gets the same lambda instance across recompositions
    // until the caller passes a new callback.
    val onDismissRequestCallback = remember(onDismissRequest) { { onDismissRequest() } }

    // Remembered with no keys, so the properties object, including the navigation bar color read
    // above, is created once at first composition.
    val bottomSheetDialogProperties = remember {
        BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(statusBarNavigationBarColor),
            bottomSheetBehaviorProperties = BottomSheetBehaviorProperties(
                defaultBehaviorState = BottomSheetBehaviorProperties.State.Expanded,
            ),
        )
    }

    // Dismissing from the dialog goes through onDismissRequestCallback, while the card's buttons
    // call onDismissRequest directly.
    BottomSheetDialog(
        onDismissRequest = onDismissRequestCallback,
        properties = bottomSheetDialogProperties,
    ) {
        // The flags are reduced to booleans here, so the card takes no dependency on
        // SocialFeatureFlags.
        BottomMenuCard(
            statusBarTheme = statusBarTheme,
            gameHandle = gameHandle,
            eventHandler = eventHandler,
            userType = userType,
            onClose = onDismissRequest,
            menuAboutGame = menuAboutGame,
            showOnlineVisibility = socialFeatureFlags.onlineVisibility.isEnabled,
            showBlockedPlayers = socialFeatureFlags.blockedPlayers.isEnabled,
            modifier = modifier,
        )
    }
}

/**
 * Builds the sheet body in a fixed row order: profile heading, optional online visibility, game
 * handle, optional switch profile, optional blocked players, support heading, optional account,
 * guidelines, help, licenses, optional sign out, then the game info block.
 */
@Suppress("LongMethod")
@Composable
private fun BottomMenuCard(
    statusBarTheme: StateFlow<InternetState>,
    gameHandle: String,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    userType: UserType?,
    onClose: () -> Unit,
    menuAboutGame: LiveData<MenuAboutGame>,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the switch profile and sign out rows read this state, through isOnline().
    val currentStatusBarTheme by statusBarTheme.collectAsStateWithLifecycle()

    // Only the top corners are rounded because the card sits on the bottom edge of the sheet.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        ),
        colors = CardDefaults.cardColors(
            containerColor = SurfaceColorTokens.surfaceColor.current,
        ),
    ) {
        // The Box lets the close button overlay the column; it is emitted after the column, so it
        // draws on top in the top end corner.
        Box(
            modifier = Modifier
                .background(color = SurfaceColorTokens.surfaceColor.current)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Scrolling lets the list grow past the available height on small screens, and because
            // the padding comes after the scroll it moves with the content.
            Column(
                modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 16.dp, horizontal = 16.dp)
                    .withTestTag("BottomMenu"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val s1 = stringResource(R.string.g2g_discovery_profile_settings_section_title)
                // Marked as a heading in semantics so accessibility services can jump between the
                // two sections.
                SectionTitle(
                    text = s1,
                    color = SurfaceColorTokens.titleColor.current,
                    modifier =
                    Modifier
                        .semantics { heading() }
                        .padding(bottom = 16.dp)
                        .withTestTag("BottomMenu-title"),
                    style = TypographyTokens.titleStyle,
                )

                // When the online visibility flag is off the row is left out entirely, and nothing
                // keeps its space.
                if (showOnlineVisibility) {
                    val s2 = stringResource(R.string.g2g_discovery_online_visibility)
                    // The event is sent first and onClose then dismisses the sheet; every row
                    // below uses the same order.
                    ButtonFullForSheet(
                        text = s2,
                        leadingIcon = HawkinsIcon.OnlineVisibilityIcon,
                        onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenOnlineVisibility); onClose() },
                        modifier = Modifier.withTestTag("BottomMenu-online-visibility-button"),
                    )
                }

                // Always shown; its text is the create or manage label chosen in BottomMenu.
                ButtonFullForSheet(
                    text = gameHandle,
                    leadingIcon = HawkinsIcon.GameHandleIcon,
                    onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle); onClose() },
                    modifier = Modifier.withTestTag("BottomMenu-game-handle-button"),
                )

                // Switch profile needs both checks to pass, so restricted and guest users never
                // see it, unlike the account and sign out rows, which exclude only restricted
                // users.
                if (UserType.isRestricted(userType).not() && UserType.isGuest(userType).not()) {
                    val s4 = stringResource(R.string.g2g_discovery_switch_profile)
                    // isOnline carries true or false from the collected status bar theme, so this
                    // row can react to connectivity.
                    ButtonFullForSheet(
                        text = s4,
                        leadingIcon = HawkinsIcon.SwitchProfileIcon,
                        onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector); onClose() },
                        modifier = Modifier.withTestTag("BottomMenu-switch-profile-button"),
                        isOnline = currentStatusBarTheme.isOnline(),
                    )
                }

                // Shown only when the blocked players flag is on.
                if (showBlockedPlayers) {
                    val s5 = stringResource(R.string.g2g_discovery_blocked_players)
                    ButtonFullForSheet(
                        text = s5,
                        leadingIcon = HawkinsIcon.BlockedPlayersIcon,
                        onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenBlockedPlayers); onClose() },
                        modifier = Modifier.withTestTag("BottomMenu-blocked-players-button"),
                    )
                }

                val s6 = stringResource(R.string.g2g_discovery_support_section_title)
                // Vertical padding on both sides separates this heading from the profile rows
                // above, while the first heading pads only below.
                SectionTitle(
                    text = s6,
                    color = SurfaceColorTokens.titleColor.current,
                    modifier =
                    Modifier
                        .semantics { heading() }
                        .padding(vertical = 16.dp)
                        .withTestTag("BottomMenu-support-title"),
                    style = TypographyTokens.titleStyle,
                )

                // Guests still see the account row; only restricted users lose it.
                if (UserType.isRestricted(userType).not()) {
                    val s7 = stringResource(R.string.g2g_discovery_account)
                    ButtonFullForSheet(
                        text = s7,
                        leadingIcon = HawkinsIcon.AccountIcon,
                        onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting); onClose() },
                        modifier = Modifier.withTestTag("BottomMenu-account-button"),
                    )
                }

                // The guidelines, help and licenses rows have no conditions and appear for every
                // user type.
                val s8 = stringResource(R.string.g2g_discovery_game_community_guidelines)
                ButtonFullForSheet(
                    text = s8,
                    leadingIcon = HawkinsIcon.GuidelinesIcon,
                    onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines); onClose() },
                    modifier = Modifier.withTestTag("BottomMenu-community-guidelines-button"),
                )

                val s9 = stringResource(R.string.g2g_discovery_help)
                ButtonFullForSheet(
                    text = s9,
                    leadingIcon = HawkinsIcon.HelpIcon,
                    onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenHelp); onClose() },
                    modifier = Modifier.withTestTag("BottomMenu-help-button"),
                )

                val s10 = stringResource(R.string.open_source_licenses_title)
                ButtonFullForSheet(
                    text = s10,
                    leadingIcon = HawkinsIcon.LicenseIcon,
                    onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenLicense); onClose() },
                    modifier = Modifier.withTestTag("BottomMenu-license-button"),
                )

                // Same restriction check as the account row, and like switch profile this row also
                // gets the online state.
                if (UserType.isRestricted(userType).not()) {
                    val s11 = stringResource(R.string.g2g_discovery_sign_out)
                    ButtonFullForSheet(
                        text = s11,
                        leadingIcon = HawkinsIcon.SignOutIcon,
                        onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenSignOut); onClose() },
                        modifier = Modifier.withTestTag("BottomMenu-sign-out-button"),
                        isOnline = currentStatusBarTheme.isOnline(),
                    )
                }

                // Fixed 16dp gap between the last row and the game info block.
                Spacer(modifier = Modifier.height(16.dp))

                // AboutGame receives the LiveData itself, so observing it is left to AboutGame.
                AboutGame(
                    menuAboutGame = menuAboutGame,
                    modifier = Modifier.withTestTag("BottomMenu_about_game"),
                )

                // Its height equals the navigation bar inset, so when the list is scrolled to the
                // end the game info block clears the system navigation bar.
                Spacer(
                    modifier = Modifier.windowInsetsBottomHeight(
                        insets = WindowInsets.navigationBars,
                    ),
                )
            }

            // Content description for the icon button, which shows no visible text.
            val accessibilityDescription = stringResource(R.string.accessibility_close_button_description)

            // A stable lambda keyed on onClose, the same pattern as the dismiss callback in
            // BottomMenu.
            val closeClickCallback = remember(onClose) { { onClose() } }

            // Closing sends no event and only dismisses the sheet; its 16dp padding matches the
            // column padding, so the button lines up with the first heading.
            HawkinsIconButton(
                buttonType = HawkinsButtonType.Secondary,
                icon = HawkinsIcon.CloseIcon,
                iconContentDescription = accessibilityDescription,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .withTestTag("BottomMenu-close-button"),
                buttonSize = HawkinsButtonSize.Small,
                onClick = closeClickCallback,
            )
        }
    }
}
