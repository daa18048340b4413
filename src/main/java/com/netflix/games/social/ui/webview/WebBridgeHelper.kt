/*
 * Builds the JavaScript calls that native code sends into the page's window.webBridge object,
 * pairing each with the called method's name in a BridgeMessage. Each builder logs the finished
 * script and returns it without running it, so evaluation is left to the caller. Plain values are
 * escaped with JSONObject.quote, and objects are spliced in as JSON text through toString.
 */
package com.netflix.games.social.ui.webview

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag

import org.json.JSONObject

object WebBridgeHelper : LogTag("nf_WebBridgeHelper") {

    /**
     * command repeats the webBridge method name, so all six view openers report openView and are
     * told apart by openViewParams; it stays null for every other message.
     */
    data class BridgeMessage(
        val script: String,
        val command: String,
        val openViewParams: com.netflix.games.social.ui.webview.OpenViewParams? = null
    )

    fun init(config: WebBridgeConfig): BridgeMessage {
        /**
         * config enters through its toString, so that string has to be a JavaScript expression the
         * page's init accepts.
         */
        val script = "window.webBridge.init($config)"
        Log.d(getLogTag(), "getInitWebBridgeScript: $script")
        return BridgeMessage(script, "init")
    }

    fun onAlertClose(alertType: com.netflix.games.social.ui.webview.AlertType, alertId: Number?): BridgeMessage {
        // quote adds double quotes and escapes the enum name, while alertId goes in raw, so 7
        // appears as 7 and null becomes the JavaScript literal null.
        val script = "window.webBridge.social.onAlertClose(${com.netflix.android.org.json.JSONObject.quote(alertType.name)}, $alertId)"
        Log.d(getLogTag(), "getOnAlertCloseScript: $script")
        return BridgeMessage(script, "onAlertClose")
    }

    fun goBack(): BridgeMessage {
        val script = "window.webBridge.social.goBack()"
        Log.d(getLogTag(), "getGoBackScript: $script")
        return BridgeMessage(script,"goBack")
    }

    fun onGameplaySessionIdChange(sessionId: String?): BridgeMessage {
        // A null sessionId is sent as the empty string "" rather than null, so the page cannot
        // tell a missing id from an empty one.
        val script = "window.webBridge.social.onGameplaySessionIdChange(${com.netflix.android.org.json.JSONObject.quote(sessionId ?: "")})"
        Log.d(getLogTag(),"getGameplaySessionIdChangeScript: $script")
        return BridgeMessage(script, "onGameplaySessionIdChange")
    }

    fun onNrtsEvent(event: JSONObject): BridgeMessage {
        // The event's toString yields compact JSON, which the page receives as an object literal.
        val script = "window.webBridge.social.onNRTSEvent($event)"
        Log.d(getLogTag(), "getOnNRTSEventScript: $script")
        return BridgeMessage(script, "onNRTSEvent")
    }

    fun openBlockedPlayers(): BridgeMessage {
        val openViewParams = com.netflix.games.social.ui.webview.OpenViewParams(WebViewScreen.BLOCKED_LIST)
        // OpenViewParams.toString supplies the argument, and its view key comes from
        // WebViewScreen.toString, here blockedList.
        val script = "window.webBridge.social.openView($openViewParams)"
        Log.d(getLogTag(), "getOpenBlockedPlayersScript: $script")
        return BridgeMessage(script, "openView", openViewParams)
    }

    fun openBlockPlayerSheet(playerId: String): BridgeMessage {
        // Putting playerId in a JSONObject escapes it, so playerId p1 serializes as
        // {"playerId":"p1"} under the blockPlayerActionSheet view.
        val params = com.netflix.android.org.json.JSONObject().apply {
            put("playerId", playerId)
        }
        val openViewParams = com.netflix.games.social.ui.webview.OpenViewParams(
            view = WebViewScreen.BLOCK_PLAYER_SHEET,
            params = params
        )
        val script = "window.webBridge.social.openView($openViewParams)"
        Log.d(getLogTag(), "getOpenBlockPlayerActionSheetScript: $script")
        return BridgeMessage(script, "openView", openViewParams)
    }

    fun openFriendsList(): BridgeMessage {
        val openViewParams = com.netflix.games.social.ui.webview.OpenViewParams(WebViewScreen.FRIENDS_LIST)
        val script = "window.webBridge.social.openView($openViewParams)"
        Log.d(getLogTag(), "getOpenFriendsListScript: $script")
        return BridgeMessage(script, "openView", openViewParams)
    }

    fun openPrivacySettings(): BridgeMessage {
        val openViewParams = com.netflix.games.social.ui.webview.OpenViewParams(WebViewScreen.PRIVACY_SETTINGS)
        val script = "window.webBridge.social.openView($openViewParams)"
        Log.d(getLogTag(), "getOpenPrivacySettingsScript: $script")
        return BridgeMessage(script, "openView", openViewParams)
    }

    /**
     * This has the same shape as openBlockPlayerSheet, and only the screen differs, here
     * reportPlayerActionSheet.
     */
    fun openReportPlayerSheet(playerId: String): BridgeMessage {
        val params = com.netflix.android.org.json.JSONObject().apply {
            put("playerId", playerId)
        }
        val openViewParams = com.netflix.games.social.ui.webview.OpenViewParams(
            view = WebViewScreen.REPORT_PLAYER_SHEET,
            params = params
        )
        val script = "window.webBridge.social.openView($openViewParams)"
        Log.d(getLogTag(), "getOpenReportPlayerActionSheetScript: $script")
        return BridgeMessage(script, "openView", openViewParams)
    }

    fun openSocialActionSheet(playerId: String): BridgeMessage {
        val params = com.netflix.android.org.json.JSONObject().apply {
            put("playerId", playerId)
        }
        val openViewParams = com.netflix.games.social.ui.webview.OpenViewParams(
            view = WebViewScreen.ACTION_SHEET,
            params = params
        )
        val script = "window.webBridge.social.openView($openViewParams)"
        Log.d(getLogTag(), "getOpenSocialActionSheetScript: $script")
        return BridgeMessage(script, "openView", openViewParams)
    }
}
