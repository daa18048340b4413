package com.netflix.mediaclient.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object TouchAreaUtils {
    /**
     * Widens [target]'s touch area to at least [minSize] px each way, through a touch delegate on
     * its parent; [anchor] is a view beside it whose layout is waited for (the field the button
     * clears).
     */
    @JvmStatic
    fun expand(target: View, anchor: View, minSize: Int) {
        val parent = target.parent as? View ?: return
        anchor.post {
            val bounds = Rect()
            target.getHitRect(bounds)
            val extraX = ((minSize - bounds.width()) / 2).coerceAtLeast(0)
            val extraY = ((minSize - bounds.height()) / 2).coerceAtLeast(0)
            bounds.inset(-extraX, -extraY)
            parent.touchDelegate = TouchDelegate(bounds, target)
        }
    }
}
