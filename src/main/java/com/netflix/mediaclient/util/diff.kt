package com.netflix.mediaclient.util

import android.content.Intent
import android.net.Uri

/** The Play Store's page of an app, under the placeholder name the deep-link helper opens it by. */
object diff {
    /** An intent that opens the store page of [packageName] in the device's app store. */
    @JvmStatic
    fun putMetric(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
