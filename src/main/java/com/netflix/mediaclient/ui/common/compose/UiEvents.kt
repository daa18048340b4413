package com.netflix.mediaclient.ui.common.compose

/** Something the user did on a Compose screen, handed to its view model. */
interface UiEvent

fun interface UiEventHandler {
    fun onUiEvent(uiEvent: UiEvent)
}

/** Events every screen may send, besides its own. */
sealed interface BaseUiEvent : UiEvent {
    /** The error dialog closed; uiEventOnClose, when set, is handled next. */
    data class CloseErrorDialog(val uiEventOnClose: UiEvent? = null) : BaseUiEvent

    object NavigationBack : BaseUiEvent

    object BackToGame : BaseUiEvent

    object RetryConnectivity : BaseUiEvent
}

/** Something a Compose screen wants logged (impressions and the like). */
interface ClEvent

fun interface ClEventHandler {
    fun onClEvent(clEvent: ClEvent)
}
