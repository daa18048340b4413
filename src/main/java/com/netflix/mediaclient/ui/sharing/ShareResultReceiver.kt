/*
 * Converts the chooser's broadcast into a ShareResult and passes it to one static callback that
 * ShareActivity sets before opening the share sheet and clears when it finishes. On API 35 and
 * above the ChooserResult extra separates clipboard copy, app selection and other outcomes; below
 * that only a chosen component can be seen. A broadcast arriving with no callback set is logged
 * and dropped.
 */
package com.netflix.mediaclient.ui.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.chooser.ChooserResult
import androidx.core.content.IntentCompat
import com.netflix.mediaclient.Log

/**
 * Receives the target platform after the user taps an option in the share sheet.
 */
class ShareResultReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val shareResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // API 35 (Android 15) received, can detect both Clipboard and platform share results.
            val chooserResult = intent.getParcelableExtra(
                Intent.EXTRA_CHOOSER_RESULT,
                ChooserResult::class.java
            )
            // A missing ChooserResult gives a null type, which falls to the else branch as
            // Cancelled.
            when (chooserResult?.type) {
                // User selected 'Clipboard'
                ChooserResult.CHOOSER_RESULT_COPY -> {
                    ShareResult.Copied
                }
                // Selected another app.
                ChooserResult.CHOOSER_RESULT_SELECTED_COMPONENT -> {
                    val packageName = chooserResult?.selectedComponent?.packageName
                    if (packageName == null) {
                        Log.w(TAG, "Received result of type CHOOSER_RESULT_SELECTED_COMPONENT with unexpectedly null package name. chooserResult.selectedComponent=${chooserResult?.selectedComponent}")
                    }
                    // A selection is still counted as shared when the package name is absent,
                    // using "unknown".
                    ShareResult.Shared(packageName ?: "unknown")
                }
                else -> {
                    // Any other or missing result counts as cancelled.
                    ShareResult.Cancelled
                }
            }
        } else {
            // API < 35, only detectable result is for platform share.
            val chosenComponent = IntentCompat.getParcelableExtra(
                intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java
            )
            // Without a chosen component, a copy cannot be told apart here, so it reports
            // Cancelled.
            chosenComponent?.packageName?.let { ShareResult.Shared(it) } ?: ShareResult.Cancelled
        }

        // Read once into a local so the null check and the call use the same value.
        val callback = shareCallback
        if (callback == null) {
            Log.w(TAG, "ShareResultReceiver received result but callback unexpectedly null. Cannot invoke.")
            return
        }
        callback(shareResult)
    }

    companion object {
        private const val TAG = "nf_ShareResultReceiver"

        /**
         * One static slot, so only one share flow can receive results; a newly set callback
         * replaces any earlier one.
         */
        var shareCallback: ((ShareResult) -> Unit)? = null
            set(value) {
                if (value == null) {
                    Log.d(TAG, "Clearing ShareResultReceiver callback")
                } else {
                    Log.d(TAG, "Setting ShareResultReceiver callback")
                }
                field = value
            }
    }
}
