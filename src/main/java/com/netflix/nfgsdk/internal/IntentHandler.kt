package com.netflix.nfgsdk.internal

import android.content.Intent
import com.netflix.mediaclient.Log

/** The game activity's launch intent as a player-access request sees it (opened from a notification or not). */
object IntentHandler {
    private const val TAG = "nf_IntentHandler"

    /** Logs the intent the current activity was started with. */
    fun handle(intent: Intent?) {
        if (intent != null) Log.logIntent(TAG, "player access request", intent)
    }
}
