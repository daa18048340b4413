package com.netflix.games.social.ui.viewmodel

/** Where a social settings screen's view model asks its activity to go. */
sealed interface SocialUiEvent {
    /** Go back one screen. */
    data object NavigateBack : SocialUiEvent

    /** Read the connectivity again (the player asked to retry). */
    data object RefreshNetworkState : SocialUiEvent

    /** Leave the social screens for the game. */
    data object ExitFlow : SocialUiEvent

    /** Nothing to do. */
    data object Idle : SocialUiEvent
}
