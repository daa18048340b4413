package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.webview.SocialView
import com.netflix.games.social.ui.webview.SocialWebView
import com.netflix.games.social.ui.webview.WebViewAlert
import kotlinx.coroutines.flow.Flow

/** The error kinds of the social web view (bridge, init, network). */
typealias ErrorType = com.netflix.games.social.ui.error.ErrorType

/** What the social web view tells its activity. */
sealed class WebViewEvent : com.netflix.games.social.ui.webview.WebViewEvent() {
    data object Loading : WebViewEvent()
    data object Loaded : WebViewEvent()
    data object Rendered : WebViewEvent()
    data object RenderFailed : WebViewEvent()
    data object Dismissed : WebViewEvent()
    data object ExitRequested : WebViewEvent()
    data object NavigatedHome : WebViewEvent()
    data class BridgeError(val errorType: ErrorType, val code: Int) : WebViewEvent()
    data class AlertRequested(val alert: WebViewAlert) : WebViewEvent()
}

/** The social web view activity's view model: opens views in the shared web view and hands on its events. */
class SocialWebViewModel(private val webView: SocialWebView) : ViewModel() {
    val events: Flow<WebViewEvent> = webView.events()

    fun loadView(view: SocialView, playerId: String?) = webView.loadView(view, playerId)
}

class SocialWebViewModelFactory(private val webView: SocialWebView) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(SocialWebViewModel::class.java)) { "Unknown ViewModel class" }
        return SocialWebViewModel(webView) as T
    }
}
