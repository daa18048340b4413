package com.netflix.mediaclient.util

import android.view.View

object TouchTargetUtils {
    /** Gives [target] a touch area of at least [minSizePx] each way (see [TouchAreaUtils.expand]). */
    @JvmStatic
    fun ensureMinTouchTarget(target: View, anchor: View, minSizePx: Int) =
        TouchAreaUtils.expand(target, anchor, minSizePx)
}
