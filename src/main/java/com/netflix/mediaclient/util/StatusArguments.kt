package com.netflix.mediaclient.util

import android.os.Bundle
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.StatusBundles.toBundle

/** A status carried in fragment arguments, in the keys [StatusBundles] writes and reads. */
object StatusArguments {
    fun toBundle(status: Status): Bundle = status.toBundle()

    /** The status in [bundle]; [fallbackCode] when the bundle holds no code. */
    fun getStatus(bundle: Bundle, fallbackCode: Int): Status = StatusBundles.fromBundle(bundle, fallbackCode)
}
