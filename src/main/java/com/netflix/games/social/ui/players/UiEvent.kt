/*
 * A fixed set of singleton user actions: close, refresh, retry and back.
 */
package com.netflix.games.social.ui.players

sealed class UiEvent {
    object Close : UiEvent()
    object Refresh : UiEvent()
    object Retry : UiEvent()
    object Back : UiEvent()
}
