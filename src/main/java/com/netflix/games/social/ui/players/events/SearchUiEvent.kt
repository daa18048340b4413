/*
 * Declares a sealed UiEvent for a search click that carries a handle string.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

sealed interface SearchUiEvent : UiEvent {

    data class OnSearchByHandleClick(val handle: String) : SearchUiEvent

}
