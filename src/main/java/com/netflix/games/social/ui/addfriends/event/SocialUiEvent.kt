package com.netflix.games.social.ui.addfriends.event

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What the add-friends screen asks of its view model. */
sealed interface SocialUiEvent : UiEvent {
    /** Look the player up by their public handle. */
    data class SearchForPlayer(val handle: String) : SocialUiEvent
}
