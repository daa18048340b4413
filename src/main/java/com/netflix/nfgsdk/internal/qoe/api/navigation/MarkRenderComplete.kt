package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.app.Activity
import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger

/**
 * Ends the render navigation session in progress with [reason], once a screen has drawn its
 * content. Nothing happens when no such session is in progress.
 */
fun Activity.markRenderComplete(reason: RenderCompletionReason) {
    if (!Logger.existExclusiveSession("RenderNavigationLevel")) return
    when (reason) {
        RenderCompletionReason.Success -> ExtLogger.endExclusiveAction("RenderNavigationLevel")
        RenderCompletionReason.Canceled -> ExtLogger.cancelExclusiveAction("RenderNavigationLevel")
        RenderCompletionReason.Failed -> ExtLogger.failedExclusiveAction("RenderNavigationLevel", null)
    }
}
