package com.netflix.mediaclient.util

import android.app.Activity

/**
 * An SDK screen's window set up over the game ([ActivityConfigurator]: the whole screen, system bars
 * hidden until swiped in), under the placeholder name the parental gate's activity calls right after
 * it is created, as the other SDK screens set theirs up.
 */
object set {
    @JvmStatic
    fun diff(activity: Activity) = ActivityConfigurator.configure(activity)
}
