package com.netflix.nfgsdk.internal.sdknotification.api

import android.app.Activity
import android.graphics.Rect
import com.netflix.games.player.access.Location

/**
 * Where the game-menu button stands on an activity's screen, so SDK notifications can place
 * themselves beside it and wait while its welcome message shows.
 */
interface GameMenuButtonInfoProvider {
    /** The corner the button is shown in, or null when it isn't shown on this activity. */
    fun getLocation(activity: Activity): Location?

    /** The button's bounds in screen coordinates. */
    fun getRectOnScreen(activity: Activity): Rect

    fun isWelcomeMessageShowing(activity: Activity): Boolean
}
