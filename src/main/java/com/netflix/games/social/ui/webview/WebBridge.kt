package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorType
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The page bridge's states, under the name the older web view and its view model use. */
typealias BridgeStatus = WebViewState

/** The social views a web view opens, under the name the older web view model uses. */
typealias ViewName = WebViewPage

/** What became of the view the web view was asked to open. */
sealed class ViewState {
    data object Opened : ViewState()

    data object Closed : ViewState()

    /** The view could not be opened as asked. */
    data class Invalid(private val source: ErrorType) : ViewState() {
        fun detail(): ErrorType = source
    }

    /** The view failed with [code]. */
    data class Failed(private val code: Int, private val source: ErrorType) : ViewState() {
        fun code(): Int = code

        fun detail(): ErrorType = source
    }

    /** The web view was reset; its views are gone. */
    data object Reset : ViewState()

    /** Nothing the view model acts on. */
    data object Ignored : ViewState()
}

/** A web view's page bridge as its view model drives it: its state, its views' fate and the views it opens. */
interface WebBridge {
    val status: StateFlow<BridgeStatus>

    fun viewStates(): Flow<ViewState>

    /** How long a view may take to open before it counts as failed. */
    fun loadTimeoutMillis(): Long

    fun showMain()

    fun showPlayerAction(playerId: String)

    fun showBlockPlayer(playerId: String)

    fun showReportPlayer(playerId: String)

    fun showPrivacySettings()

    fun showBlockedPlayers()

    /** The bridges' log tag. */
    companion object : LogTag("nf_WebBridge")
}
