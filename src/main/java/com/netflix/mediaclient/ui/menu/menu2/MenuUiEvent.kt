package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What the player picks on the menu's profile and settings sheets; MenuSettingsViewModel turns each into navigation. */
sealed interface MenuUiEvent : UiEvent {
    data object OpenAccountSettings : MenuUiEvent
    data object OpenBlockedPlayers : MenuUiEvent
    data object OpenCommunityGuidelines : MenuUiEvent
    data object OpenGameHandle : MenuUiEvent
    data object OpenHelp : MenuUiEvent
    data object OpenOnlineVisibility : MenuUiEvent
    data object OpenProfileSelector : MenuUiEvent
    data object SignOut : MenuUiEvent
    data object OpenLicense : MenuUiEvent
    data object MenuItemAchievementsClicked : MenuUiEvent
    data object MenuItemFriendsClicked : MenuUiEvent
}
