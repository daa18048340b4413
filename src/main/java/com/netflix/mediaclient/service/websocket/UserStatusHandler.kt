/*
 * Turns user-agent callbacks into websocket actions. An invalid account and a logout both go
 * through one deactivation step, and a successful profile change signals profile selection. The
 * proxy sits in the companion object, so every instance shares it. It must be set through
 * setWebsocketProxy before events arrive; until then, deactivation only logs an error and profile
 * selection is skipped.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagHolder
import com.netflix.mediaclient.service.user.SimpleUserAgentListener
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Listens for user account and profile events and forwards them to the registered [WebsocketProxy].
 */
internal class UserStatusHandler : SimpleUserAgentListener() {
    override fun onAccountInvalid() {
        Log.d(
            logTag,
            " handleAccountInvalid onAccountInvalid "
        )
        onAccountDeactivated()
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
        Log.d(
            logTag,
            " handleAccountInvalid onLogout $logoutReason"
        )
        onAccountDeactivated()
    }

    private fun onAccountDeactivated() {
        if (websocketProxy != null) {
            websocketProxy!!.onAccountDeactivated()
        } else {
            Log.e(logTag, "onUserAccountDeactivated:: websocketProxy is null?")
        }
    }

    override fun onProfileChange(success : Boolean) {
        Log.d(
            logTag, "onProfileSelectionResultStatus $success"
        )

        // A failed profile change is only logged, and the proxy is not told.
        if (success) {
            websocketProxy?.onProfileSelected()
        }
    }

    companion object : LogTagHolder("nf_websocket_user") {
        private var websocketProxy : WebsocketProxy? = null
        fun setWebsocketProxy(websocketProxy: WebsocketProxy?) {
            this.websocketProxy = websocketProxy
        }
    }
}
