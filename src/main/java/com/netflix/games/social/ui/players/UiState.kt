/*
 * Screen states as a sealed hierarchy, where Error carries a numeric code with its ErrorType,
 * ShowAlert carries a WebViewAlert, and the rest carry no data.
 */
package com.netflix.games.social.ui.players

import com.netflix.games.social.ui.webview.WebViewAlert

sealed class UiState {

    data class Error(val errorCode: Int, val errorType: ErrorType) :
        UiState()

    data class ShowAlert(val alertObject: WebViewAlert) : UiState()

    data object Idle : UiState()

    data object Loading : UiState()

    data object Ready : UiState()


    data object Empty : UiState()

    data object Closed : UiState()

    data object Retrying : UiState()

    data object Finished : UiState()
}
