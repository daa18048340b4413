package com.netflix.games.social.ui.webview

/** Which of a web view alert's buttons: the one that confirms or the one that cancels (read from the bridge's JSON by name). */
enum class AlertType {
    CONFIRM,
    CANCEL,
}
