package com.netflix.mediaclient.util

import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/** Status helpers under the names the error screens use; see [StatusBundles]. */
object StatusUtils {
    @JvmStatic
    fun writeToBundle(status: Status, bundle: Bundle) = StatusBundles.writeStatus(status, bundle)
}

/** The error code shown to the user for a status code: its number. */
object ErrorCodeFormatter {
    @JvmStatic
    fun format(statusCode: StatusCode): String = statusCode.value.toString()
}
