/*
 * Broadcast receiver tied to one activity: it finishes that activity when an intent carrying
 * ACTION_FINISH_ACTIVITY arrives, and only logs any other action.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

internal class FinishNetflixActivitiesReceiver(val activity: Activity) : BroadcastReceiver() {
    companion object {
        public const val TAG = "FinishNetflixActivitiesReceiver"

        public const val ACTION_FINISH_ACTIVITY = "com.netflix.ACTION_FINISH_ACTIVITY"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Kotlin's == is null-safe here, so an intent with no action goes to the log branch
        // instead of throwing.
        if (intent.action == ACTION_FINISH_ACTIVITY) {
            activity.finish()
        } else {
            Log.d(TAG, "FinishActivityReceiver not handling action: " + intent.action)
        }
    }
}
