/*
 * Converts a Status to and from Bundle extras under three fixed keys, so a status can travel in an
 * Intent; writeStatus and fromBundle must agree on those keys.
 */
package com.netflix.mediaclient.util

import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

object StatusBundles {
    @JvmStatic
    fun writeStatus(status: Status, bundle: Bundle) {
        bundle.putInt("status_code_int_value", status.CompositeMetrics().CompositeMetrics())
        bundle.putBoolean("status_code_should_show_message", status.setIsValid())
        bundle.putString("status_code_should_display_message", status.putMetric())
    }

    @JvmStatic
    fun fromIntent(intent: Intent, defaultCode: Int): Status =
        fromBundle(intent.extras ?: Bundle(), defaultCode)

    @JvmStatic
    fun fromBundle(bundle: Bundle, defaultCode: Int): Status {
        val code = bundle.getInt("status_code_int_value", defaultCode)
        val statusCode: StatusCode = StatusCode.parse(code)
            ?: return com.netflix.mediaclient.android.app.Statuses.ok
        return com.netflix.mediaclient.android.app.NetflixStatus(statusCode).apply {
            setValid(bundle.getBoolean("status_code_should_show_message"))
            setMessage(bundle.getString("status_code_should_display_message"))
        }
    }

    fun Status.toBundle(): Bundle = Bundle().also { writeStatus(this, it) }

}
