// Stand-ins for what the user agent calls in classes that are not in the build yet, under the names it calls them by,
// in the user agent's own package so they mask no listed file:
// - SdkAuthActivity (ui/auth, the screens): its end-of-trial screen fails loudly, as the screens of the SdkUiImpl
//   stand-in do;
// - GameMenuButtonPopupWindow (ui/game/menubutton/popupwindow): reset on logout shows the welcome text again, as the
//   real one does;
// - GameFeaturesAgent.getAutoHandleAgent() and AutoHandleAgent (nfgsdk playeridentity): the suggested-handle call
//   form; the AutoHandleAgent in the build declares other members and its implementation is listed
//   (AutoHandleAgentImpl), so the game features agent has no auto-handle agent to give;
// When a real class comes in: delete its stand-in here and put its import back in UserAgentImpl.
package com.netflix.mediaclient.service.user

import android.content.Context

class SdkAuthActivity private constructor() {
    companion object {
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String): Unit =
            throw UnsupportedOperationException("SdkAuthActivity is not in the build yet ($netflixActivitySessionKey)")
    }
}

abstract class GameMenuButtonPopupWindow private constructor() {
    companion object {
        /** Whether the welcome text is still to be shown; restored by [reset]. */
        var shouldShowWelcomeText = true
            private set

        fun reset() {
            shouldShowWelcomeText = true
        }
    }
}

fun com.netflix.mediaclient.service.GameFeaturesAgent.getAutoHandleAgent(): AutoHandleAgent? = null

interface AutoHandleAgent {
    fun suggestHandle(): Suggestion?

    interface Suggestion {
        fun suggestedHandle(): String?
    }
}
