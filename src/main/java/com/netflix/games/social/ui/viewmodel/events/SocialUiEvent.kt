package com.netflix.games.social.ui.viewmodel.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** Navigation the social list screens ask for. */
sealed interface SocialUiEvent : UiEvent {
    /** The add-friends button (footer or empty state) was pressed. */
    data object AddFriendsClicked : SocialUiEvent
}
