package com.netflix.mediaclient.util

import android.content.Intent
import android.net.Uri

/** The Play Store's page of an app, which the deep-link helper opens. */
object AppStoreIntents {
    /** An intent that opens the store page of [packageName] in the device's app store. */
    @JvmStatic
    fun storePage(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
