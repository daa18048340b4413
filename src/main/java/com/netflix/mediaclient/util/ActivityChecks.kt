package com.netflix.mediaclient.util

import android.app.Activity

/** Whether an activity can no longer be used: it is finishing or destroyed. */
object ActivityChecks {
    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
