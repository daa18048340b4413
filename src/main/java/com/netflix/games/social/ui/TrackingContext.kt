package com.netflix.games.social.ui

/**
 * The selected player's state a list screen tracks for its card and sheets; Default is "none
 * selected", the state the view models return to when a card or sheet closes.
 */
typealias TrackingContext = UiState<Nothing>
