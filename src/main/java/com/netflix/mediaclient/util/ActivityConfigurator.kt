package com.netflix.mediaclient.util

import android.app.Activity

/** Sets up an SDK screen's window over the game: the whole screen, system bars hidden until swiped in. */
object ActivityConfigurator {
    fun configure(activity: Activity) = FullScreenHelper.enterFullScreen(activity)
}
