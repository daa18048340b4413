package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.netflix.mediaclient.Log

/**
 * A ViewFlipper that survives the platform's "receiver not registered" failure when it is
 * detached twice.
 */
class SafeViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs) {
    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            Log.w("SafeViewFlipper", "onDetachedFromWindow: ${e.message}")
            stopFlipping()
        }
    }
}
