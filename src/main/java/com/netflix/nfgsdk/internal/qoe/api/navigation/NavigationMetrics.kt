package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.app.Activity

/** Told how a view's content finished drawing (an avatar, a logo), so the screen's render session can end. */
fun interface RenderCompletionListener {
    fun onRenderEnded(reason: RenderCompletionReason)
}

/** Reports the end of a screen's render to the render-navigation session. */
object NavigationMetrics {
    @JvmStatic
    fun reportRenderEnded(activity: Activity, reason: RenderCompletionReason) = activity.markRenderComplete(reason)
}
