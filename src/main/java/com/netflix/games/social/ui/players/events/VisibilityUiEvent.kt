/*
 * Declares a sealed UiEvent for choosing an online visibility setting; unlike the ClEvent
 * counterpart, it carries no AppView.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.UiEvent

sealed interface VisibilityUiEvent : UiEvent {
    data class SelectVisibility(val onlineVisibilitySetting: OnlineVisibilitySetting) : VisibilityUiEvent
}
