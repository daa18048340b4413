package com.netflix.games.social.ui.viewmodel

/** What a social list screen's view model asks of its activity. */
sealed interface ScreenEvent {
    /** Leave the social screens. */
    data object Close : ScreenEvent

    /** Go back one screen. */
    data object NavigateBack : ScreenEvent

    /** Leave the social screens for the game. */
    data object BackToGame : ScreenEvent

    /** Read the connectivity again (the player asked to retry). */
    data object CheckConnection : ScreenEvent

    /** Open the add-friends screen. */
    data object AddFriends : ScreenEvent
}
