/*
 * Closed set of web view commands: four carry no data, Error carries a numeric code with an
 * ErrorType, and ShowAlert carries the parsed alert.
 */
package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorType

sealed class WebViewCommand {
    data object Close : WebViewCommand()
    data object Loading : WebViewCommand()
    data class Error(val errorCode: Int, val errorType: ErrorType) : WebViewCommand()
    data object Unrecoverable : WebViewCommand()
    data object Reload : WebViewCommand()
    data class ShowAlert(val alertObject: com.netflix.games.social.ui.webview.WebViewAlert) : WebViewCommand()
}
