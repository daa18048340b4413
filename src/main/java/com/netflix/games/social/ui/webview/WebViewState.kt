/*
 * Five payload-free web view states, with READY_FOR_INIT kept apart from READY.
 */
package com.netflix.games.social.ui.webview

enum class WebViewState {
    NONE,
    ERROR,
    LOADING,
    READY,
    READY_FOR_INIT
}
