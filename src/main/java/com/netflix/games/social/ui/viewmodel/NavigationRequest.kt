package com.netflix.games.social.ui.viewmodel

/** Where a social screen's view model asks its activity to go: back to the game, back a screen, or to check connectivity again. */
sealed class NavigationRequest {
    object BackToGame : NavigationRequest()

    object NavigateBack : NavigationRequest()

    object RetryConnectivity : NavigationRequest()
}
