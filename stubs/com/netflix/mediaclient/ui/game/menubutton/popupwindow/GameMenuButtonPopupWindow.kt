// Stand-in for src/main/java/com/netflix/mediaclient/ui/game/menubutton/popupwindow/GameMenuButtonPopupWindow.kt while
// the SDK's screens are out of the build: only the member the user agent calls on logout (reset: the welcome text
// is shown again, as in the real one). Delete this file when the real one comes in.
package com.netflix.mediaclient.ui.game.menubutton.popupwindow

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
