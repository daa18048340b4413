package com.netflix.mediaclient.ui.widget

import androidx.fragment.app.DialogFragment
import com.netflix.cl.Logger

/**
 * Base of the SDK's dialog screens (sign-in, registration, trial and welcome dialogs).
 */
abstract class NetflixDialogFragment : DialogFragment() {
    /**
     * Makes the dialog's window [percentage] percent of the screen width, at most [maxWidthInDP]
     * dp wide (the height wraps the content).
     */
    fun setWidthPercent(percentage: Int, maxWidthInDP: Int) {
        val metrics = resources.displayMetrics
        val width = minOf(metrics.widthPixels * percentage / 100, (maxWidthInDP * metrics.density).toInt())
        dialog?.window?.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Ends the navigation (CL Navigate session) that led to this dialog, if one is still open. */
    fun endNavigateSession() {
        Logger.getExclusiveSession("Navigate")?.let { Logger.endSession(it.id) }
    }

    fun setWidthPercent(fragment: NetflixDialogFragment, percentage: Int, maxWidthInDP: Int) =
        fragment.setWidthPercent(percentage, maxWidthInDP)
}
