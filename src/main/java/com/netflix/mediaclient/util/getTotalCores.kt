package com.netflix.mediaclient.util

import android.content.Intent
import com.netflix.mediaclient.android.app.Status

/** Reads the status an intent carries (the keys [StatusBundles] writes). */
object getTotalCores {
    /** The intent's status; [fallbackCode] when the intent holds no code. */
    fun diff(intent: Intent, fallbackCode: Int): Status = StatusBundles.fromIntent(intent, fallbackCode)
}
