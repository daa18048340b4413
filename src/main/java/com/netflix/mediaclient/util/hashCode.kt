package com.netflix.mediaclient.util

import android.app.Activity

/** Whether an activity can no longer be used (placeholder name): it is finishing or destroyed. */
object hashCode {
    @JvmStatic
    fun getMetric(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
