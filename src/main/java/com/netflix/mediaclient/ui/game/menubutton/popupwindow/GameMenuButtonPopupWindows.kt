package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope

/** The menu button at the top of the screen; it slides in from the top. */
class GameMenuButtonPopupWindowTopAligned(
    activity: Activity,
    scope: CoroutineScope,
    gamesMenuCallback: () -> Unit,
    networkErrorCallback: () -> Unit,
) : GameMenuButtonPopupWindow(activity, scope, networkErrorCallback, gamesMenuCallback) {
    override val menuAccessAnimatedStyle: Int = R.style.GameMenuButtonTopAnimation
}

/** The menu button at the bottom of the screen; it slides in from the bottom. */
class GameMenuButtonPopupWindowBottomAligned(
    activity: Activity,
    scope: CoroutineScope,
    gamesMenuCallback: () -> Unit,
    networkErrorCallback: () -> Unit,
) : GameMenuButtonPopupWindow(activity, scope, networkErrorCallback, gamesMenuCallback) {
    override val menuAccessAnimatedStyle: Int = R.style.GameMenuButtonBottomAnimation
}
