/*
 * Shows a modal bottom sheet of profile and support actions, built with Jetpack Compose and
 * Material 3. ProfileSettingsSheet creates the sheet state and passes it, with the visibility
 * flags, through ProfileSettingsColumn to ProfileSettingsContent. ProfileSettingsColumn picks the
 * game handle label and sets the system bar icon style on the sheet's dialog window.
 * ProfileSettingsContent creates one coroutine scope and renders either ProfileSettingsAdaptive or
 * ProfileSettingsBody; both build the same scrolling column of items plus the about-game section,
 * so a layout change has to be made in each. Every action button calls a private UiEventHandler
 * extension that reports a MenuUiEvent and then passes the shared sheet state, scope and onClose
 * to hideSheet.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.menu2

import android.view.View
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.netflix.games.social.ui.components.sheet.hideSheet
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Account
import com.netflix.hawkins.consumer.icons.Blocked
import com.netflix.hawkins.consumer.icons.Close
import com.netflix.hawkins.consumer.icons.Gamer
import com.netflix.hawkins.consumer.icons.Guidelines
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Help
import com.netflix.hawkins.consumer.icons.License
import com.netflix.hawkins.consumer.icons.SignOut
import com.netflix.hawkins.consumer.icons.Switch
import com.netflix.hawkins.consumer.icons.Visibility
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.color.BackgroundColor
import com.netflix.hawkins.consumer.tokens.color.TextColor
import com.netflix.hawkins.consumer.tokens.compose.current
import com.netflix.hawkins.consumer.tokens.typography.Heading
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ButtonFullForSheet
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope

/**
 * Tags let UI tests locate the sheet, both headings, the about section and the buttons; the
 * open-source licenses button is the one button below that gets no tag.
 */
const val TEST_TAG_PROFILE_SETTINGS_SHEET = "test_tag_profile_settings_sheet"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE = "test_tag_profile_settings_sheet_title"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON = "test_tag_profile_settings_sheet_online_visibility_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON = "test_tag_profile_settings_sheet_game_handle_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON = "test_tag_profile_settings_sheet_blocked_players_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON = "test_tag_profile_settings_sheet_switch_profile_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE = "test_tag_profile_settings_sheet_support_title"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON = "test_tag_profile_settings_sheet_account_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON = "test_tag_profile_settings_sheet_community_guidelines_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON = "test_tag_profile_settings_sheet_help_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON = "test_tag_profile_settings_sheet_sign_out_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON = "test_tag_profile_settings_sheet_close_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME = "test_tag_profile_settings_sheet_about_game"

/**
 * Profile Settings Sheet
 *
 * @param profile The user's profile (to show game handle edit/create buttons)
 * @param about The about-game section shown below the settings
 * @param uiEventHandler Handles UI interactions
 * @param onClose Close the menu
 */
@Composable
fun ProfileSettingsSheet(
    profile: UserProfile?,
    about: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    onClose: () -> Unit,
    showOnlineVisibilityButton: Boolean,
    showBlockedPlayersButton: Boolean,
    isKidsProfile: Boolean,
    defaultShowJitPakList: Boolean,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no
    // half-height stop. The same state object goes down to every button so that each one hides
    // this sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // When the user dismisses the sheet themselves, onClose runs directly. No MenuUiEvent is
    // reported and hideSheet is not involved.
    ModalBottomSheet(
        onDismissRequest = onClose,
        modifier = modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET),
        sheetState = sheetState,
    ) {
        // Arguments are positional, in ProfileSettingsColumn's order (uiEventHandler before
        // about). The last four are all Boolean, so swapping two of them still compiles but
        // changes which buttons appear.
        ProfileSettingsColumn(profile, uiEventHandler, about, sheetState, onClose, showOnlineVisibilityButton, showBlockedPlayersButton, isKidsProfile, defaultShowJitPakList)
    }
}

/**
 * Turns the profile into a button label and styles the dialog's system bars. Only the label goes
 * further down; the profile object itself does not.
 */
@Composable
private fun ProfileSettingsColumn(
    profile: UserProfile?,
    uiEventHandler: UiEventHandler,
    about: MenuAboutGame?,
    sheetState: SheetState,
    onClose: () -> Unit,
    showOnlineVisibilityButton: Boolean,
    showBlockedPlayersButton: Boolean,
    isKidsProfile: Boolean,
    defaultShowJitPakList: Boolean,
) {
    // A null profile gives a null fullHandle, so isNullOrEmpty is true and the "create" label is
    // used. The "manage" label is used only when a non-empty handle exists, for example any handle
    // string of length 1 or more.
    val gameHandleText = if (profile?.fullHandle.isNullOrEmpty()) {
        stringResource(id = R.string.menu_create_game_handle_button)
    } else {
        stringResource(id = R.string.menu_manage_game_handle_button)
    }

    // Use light status bar and navigation bar icons on the sheet's dialog window
    val view = LocalView.current
    // The safe cast yields null when the parent view is not a DialogWindowProvider. In that case
    // the bar styling below is skipped entirely.
    val window = (view.parent as? DialogWindowProvider)?.window
    window?.let {
        // SideEffect runs after every successful composition, so the bar appearance is reapplied
        // on each recomposition, not just once.
        SideEffect {
            setSystemBarsLight(it, view)
        }
    }

    // ProfileSettingsContent receives the already-resolved label instead of the profile. Any
    // further profile-based logic would need a new parameter threaded through here.
    ProfileSettingsContent(
        uiEventHandler = uiEventHandler,
        gameHandleText = gameHandleText,
        about = about,
        sheetState = sheetState,
        onClose = onClose,
        isKidsProfile = isKidsProfile,
        defaultShowJitPakList = defaultShowJitPakList,
        showOnlineVisibilityButton = showOnlineVisibilityButton,
        showBlockedPlayersButton = showBlockedPlayersButton,
    )
}

/**
 * The layout used when overHeightThreshold() returns false; ProfileSettingsAdaptive covers the
 * true case.
 */
@Composable
private fun ProfileSettingsBody(
    sheetState: SheetState,
    scope: CoroutineScope,
    onClose: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleText: String,
    about: MenuAboutGame?,
    isKidsProfile: Boolean,
    defaultShowJitPakList: Boolean,
    showOnlineVisibilityButton: Boolean,
    showBlockedPlayersButton: Boolean,
) {
    // verticalScroll lets the items scroll when they exceed the height the sheet allows.
    // wrapContentHeight keeps the column no taller than its content.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ProfileSettingsItems is a ColumnScope extension, so it must be called inside this
        // Column. Its heading row and buttons stack as siblings above AboutGame.
        ProfileSettingsItems(
            sheetState = sheetState,
            scope = scope,
            onClose = onClose,
            uiEventHandler = uiEventHandler,
            gameHandleText = gameHandleText,
            isKidsProfile = isKidsProfile,
            defaultShowJitPakList = defaultShowJitPakList,
            showOnlineVisibilityButton = showOnlineVisibilityButton,
            showBlockedPlayersButton = showBlockedPlayersButton,
        )
        // about is passed through even when null. Bottom navigation-bar inset padding, plus 8dp,
        // keeps this last block above the system navigation bar.
        AboutGame(
            about,
            Modifier
                .windowInsetsPadding(
                    WindowInsets.navigationBars
                        .only(
                            WindowInsetsSides.Bottom,
                        ),
                )
                .padding(8.dp)
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME),
        )
    }
}

/**
 * Emits the settings section, then the support section. Visibility depends only on the flags:
 * showOnlineVisibilityButton and showBlockedPlayersButton gate their own buttons, isKidsProfile
 * hides switch profile, account and sign out, and defaultShowJitPakList hides switch profile.
 */
@Composable
private fun ColumnScope.ProfileSettingsItems(
    sheetState: SheetState,
    scope: CoroutineScope,
    onClose: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleText: String,
    isKidsProfile: Boolean,
    defaultShowJitPakList: Boolean,
    showOnlineVisibilityButton: Boolean,
    showBlockedPlayersButton: Boolean,
) {
    // weight(1f) on the heading takes the row's remaining width, which pushes the close button to
    // the trailing end.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        SectionHeading(
            text = stringResource(id = R.string.g2g_discovery_profile_settings_section_title),
            modifier = Modifier
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE)
                .weight(1f),
        )
        // Unlike every other button, close reports no MenuUiEvent; it only hides the sheet and
        // passes onClose to hideSheet.
        HawkinsIconButton(
            type = HawkinsButtonType.Secondary,
            onClick = { hideSheet(sheetState, scope) { onClose() } },
            icon = HawkinsIcon.Close,
            contentDescription = stringResource(
                id = R.string.accessibility_close_button_description,
            ),
            Modifier
                .padding(16.dp)
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON),
            size = HawkinsButtonSize.Small,
        )
    }
    // This flag comes unchanged from ProfileSettingsSheet's caller; this code does not decide it.
    if (showOnlineVisibilityButton) {
        ButtonFullForSheet(
            text = stringResource(id = R.string.g2g_discovery_online_visibility),
            icon = HawkinsIcon.Visibility,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON),
            onClick = {
                uiEventHandler.openOnlineVisibility(sheetState, scope, onClose)
            },
        )
    }
    // This button is always shown, and its label is the create or manage text chosen in
    // ProfileSettingsColumn.
    ButtonFullForSheet(
        text = gameHandleText,
        icon = HawkinsIcon.Gamer,
        modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON),
        onClick = {
            uiEventHandler.openGameHandle(sheetState, scope, onClose)
        },
    )
    // Both conditions must hold. For example, isKidsProfile = false with defaultShowJitPakList =
    // true hides switch profile, and so does isKidsProfile = true.
    if (!isKidsProfile && !defaultShowJitPakList) {
        ButtonFullForSheet(
            text = stringResource(id = R.string.g2g_discovery_switch_profile),
            icon = HawkinsIcon.Switch,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON),
            onClick = {
                uiEventHandler.openProfileSelector(sheetState, scope, onClose)
            },
        )
    }
    // Unlike the account and sign-out buttons, blocked players is governed by its own flag rather
    // than isKidsProfile.
    if (showBlockedPlayersButton) {
        ButtonFullForSheet(
            text = stringResource(id = R.string.g2g_discovery_blocked_players),
            icon = HawkinsIcon.Blocked,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON),
            onClick = {
                uiEventHandler.openBlockedPlayers(sheetState, scope, onClose)
            },
        )
    }
    // A 30dp gap separates the settings section from the support section heading.
    Spacer(modifier = Modifier.size(30.dp))
    SectionHeading(
        stringResource(id = R.string.g2g_discovery_support_section_title),
        Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE),
    )

    // With isKidsProfile true, the support section is left with only community guidelines,
    // licenses and help.
    if (!isKidsProfile) {
        ButtonFullForSheet(
            text = stringResource(id = R.string.g2g_discovery_account),
            icon = HawkinsIcon.Account,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON),
            onClick = {
                uiEventHandler.openAccountSettings(sheetState, scope, onClose)
            },
        )
    }

    ButtonFullForSheet(
        text = stringResource(id = R.string.g2g_discovery_game_community_guidelines),
        icon = HawkinsIcon.Guidelines,
        modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON),
        onClick = {
            uiEventHandler.openCommunityGuidelines(sheetState, scope, onClose)
        },
    )

    // This is the only button here with no testTag, so UI tests cannot find it by tag.
    ButtonFullForSheet(
        text = stringResource(R.string.open_source_licenses_title),
        icon = HawkinsIcon.License,
        onClick = {
            uiEventHandler.openLicense(sheetState, scope, onClose)
        },
    )

    ButtonFullForSheet(
        text = stringResource(id = R.string.g2g_discovery_help),
        icon = HawkinsIcon.Help,
        modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON),
        onClick = {
            uiEventHandler.openHelp(sheetState, scope, onClose)
        },
    )
    // Sign out follows the same kids-profile rule as account, so the two appear or disappear
    // together.
    if (!isKidsProfile) {
        ButtonFullForSheet(
            text = stringResource(id = R.string.g2g_discovery_sign_out),
            icon = HawkinsIcon.SignOut,
            modifier = Modifier.testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON),
            onClick = {
                uiEventHandler.signOut(sheetState, scope, onClose)
            },
        )
    }
}

/**
 * The layout used when overHeightThreshold() returns true. Its body matches ProfileSettingsBody
 * line for line.
 */
@Composable
private fun ProfileSettingsAdaptive(
    sheetState: SheetState,
    scope: CoroutineScope,
    onClose: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleText: String,
    about: MenuAboutGame?,
    isKidsProfile: Boolean,
    defaultShowJitPakList: Boolean,
    showOnlineVisibilityButton: Boolean,
    showBlockedPlayersButton: Boolean,
) {
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileSettingsItems(
            sheetState = sheetState,
            scope = scope,
            onClose = onClose,
            uiEventHandler = uiEventHandler,
            gameHandleText = gameHandleText,
            isKidsProfile = isKidsProfile,
            defaultShowJitPakList = defaultShowJitPakList,
            showOnlineVisibilityButton = showOnlineVisibilityButton,
            showBlockedPlayersButton = showBlockedPlayersButton,
        )
        AboutGame(
            about,
            Modifier
                .windowInsetsPadding(
                    WindowInsets.navigationBars
                        .only(
                            WindowInsetsSides.Bottom,
                        ),
                )
                .padding(8.dp)
                .testTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME),
        )
    }
}

/**
 * Creates the coroutine scope shared by every button. The scope is cancelled when this composable
 * leaves the composition, which ends any work still running in it.
 */
@Composable
private fun ProfileSettingsContent(
    uiEventHandler: UiEventHandler,
    gameHandleText: String,
    about: MenuAboutGame?,
    sheetState: SheetState,
    onClose: () -> Unit,
    isKidsProfile: Boolean,
    defaultShowJitPakList: Boolean,
    showOnlineVisibilityButton: Boolean,
    showBlockedPlayersButton: Boolean,
) {
    val scope = rememberCoroutineScope()
    // The background token colour fills the full width behind whichever layout is chosen.
    BoxWithConstraints(
        modifier = Modifier
            .background(HawkinsTokens.ColorToken.BackgroundColor.current)
            .fillMaxWidth(),
    ) {
        // The check runs inside the BoxWithConstraints content and selects between the two layout
        // functions on each recomposition.
        if (overHeightThreshold()) {
            ProfileSettingsAdaptive(
                sheetState = sheetState,
                scope = scope,
                onClose = onClose,
                uiEventHandler = uiEventHandler,
                gameHandleText = gameHandleText,
                about = about,
                isKidsProfile = isKidsProfile,
                defaultShowJitPakList = defaultShowJitPakList,
                showOnlineVisibilityButton = showOnlineVisibilityButton,
                showBlockedPlayersButton = showBlockedPlayersButton,
            )
        } else {
            ProfileSettingsBody(
                sheetState = sheetState,
                scope = scope,
                onClose = onClose,
                uiEventHandler = uiEventHandler,
                gameHandleText = gameHandleText,
                about = about,
                isKidsProfile = isKidsProfile,
                defaultShowJitPakList = defaultShowJitPakList,
                showOnlineVisibilityButton = showOnlineVisibilityButton,
                showBlockedPlayersButton = showBlockedPlayersButton,
            )
        }
    }
}


/**
 * semantics { heading() } marks the text as a heading so accessibility services can navigate by
 * it. The 16dp padding is applied after the semantics modifier.
 */
@Composable
private fun SectionHeading(text: String, modifier: Modifier = Modifier) {
    HawkinsText(
        text = text,
        color = HawkinsTokens.ColorToken.TextColor.current,
        style = HawkinsTokens.TypographyToken.Heading,
        modifier = modifier
            .semantics { heading() }
            .padding(16.dp),
    )
}

/**
 * Setting both appearance flags to false tells the system to draw light-coloured bar icons, as
 * used on dark backgrounds. An insets controller is fetched separately for each flag.
 */
private fun setSystemBarsLight(window: Window, view: View) {
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = false
}

// OnTap events: report the event, then hide the sheet and close the menu

private fun UiEventHandler.openAccountSettings(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    // Reached only from the account button, which is hidden for kids profiles. onUiEvent is called
    // before hideSheet starts, and onClose is handed to hideSheet rather than called here.
    onUiEvent(MenuUiEvent.OpenAccountSettings)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * Reached only when showBlockedPlayersButton is true, since that flag gates the only button
 * calling this.
 */
private fun UiEventHandler.openBlockedPlayers(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.OpenBlockedPlayers)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * Reached only when showOnlineVisibilityButton is true. It reports the same event whichever layout
 * is showing.
 */
private fun UiEventHandler.openOnlineVisibility(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.OpenOnlineVisibility)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * The game handle button is always shown, so this path exists for every profile. The event is the
 * same whether the label reads create or manage.
 */
private fun UiEventHandler.openGameHandle(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.OpenGameHandle)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * Reached only when isKidsProfile and defaultShowJitPakList are both false.
 */
private fun UiEventHandler.openProfileSelector(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.OpenProfileSelector)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * The community guidelines button has no visibility condition, so this runs for kids profiles too.
 */
private fun UiEventHandler.openCommunityGuidelines(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.OpenCommunityGuidelines)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * Help is always shown, including for kids profiles.
 */
private fun UiEventHandler.openHelp(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.OpenHelp)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * Called from the licenses button, the one action button without a test tag.
 */
private fun UiEventHandler.openLicense(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.OpenLicense)
    hideSheet(sheetState, scope) { onClose() }
}

/**
 * Reached only for non-kids profiles. The SignOut event is reported before the sheet begins
 * hiding.
 */
private fun UiEventHandler.signOut(sheetState: SheetState, scope: CoroutineScope,  onClose: () -> Unit) {
    onUiEvent(MenuUiEvent.SignOut)
    hideSheet(sheetState, scope) { onClose() }
}
