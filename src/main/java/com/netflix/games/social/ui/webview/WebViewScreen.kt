/*
 * Maps each screen that can be opened to the view name the page expects.
 */
package com.netflix.games.social.ui.webview

enum class WebViewScreen(private val viewName: String) {
    FRIENDS_LIST("friendsList"),
    ACTION_SHEET("socialActionSheet"),
    BLOCK_PLAYER_SHEET("blockPlayerActionSheet"),
    REPORT_PLAYER_SHEET("reportPlayerActionSheet"),
    PRIVACY_SETTINGS("privacySettings"),
    BLOCKED_LIST("blockedList");

    /**
     * Returning viewName makes string templates emit friendsList rather than FRIENDS_LIST.
     */
    override fun toString(): String {
        return viewName
    }
}
