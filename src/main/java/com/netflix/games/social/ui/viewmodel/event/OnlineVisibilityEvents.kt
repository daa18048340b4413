package com.netflix.games.social.ui.viewmodel.event

/** The online visibility screen's events under the names the screen uses. */
typealias OnlineVisibilityUiEvent = com.netflix.games.social.ui.viewmodels.events.OnlineVisibilityUiEvent

typealias OnlineVisibilityClEvent = com.netflix.games.social.ui.viewmodels.events.OnlineVisibilityClEvent
