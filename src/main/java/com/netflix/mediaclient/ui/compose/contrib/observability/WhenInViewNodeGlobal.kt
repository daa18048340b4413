/*
 * Reports only changes in whether a layout is visible within the root's bounds. Each positioning
 * pass compares the result with wasPreviouslyVisible, and the null start forces a first report.
 * Detaching reports false when the last report was visible.
 */
package com.netflix.mediaclient.ui.compose.contrib.observability

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

internal class WhenInViewNodeGlobal(
    var visibilityThreshold: Float,
    var isEnabled: () -> Boolean,
    var onVisibilityChanged: (Boolean) -> Unit
) : Modifier.Node(), GlobalPositionAwareModifierNode {

    var wasPreviouslyVisible: Boolean? by mutableStateOf(null)

    override fun onDetach() {
        super.onDetach()
        // Resets state upon detach
        val wasVisible = wasPreviouslyVisible == true
        if (wasVisible) {
            wasPreviouslyVisible = null
        }

        // isEnabled is read after the reset, so when disabled the state still clears but false is
        // not reported.
        if (isEnabled() && wasVisible) {
            onVisibilityChanged(false)
        }
    }

    override fun onGloballyPositioned(layout: LayoutCoordinates) {
        if (!isEnabled()) {
            return
        }

        val isVisible = if (!layout.isAttached) {
            false
        } else {
            val root = layout.findRootCoordinates()
            // With clipping on, a 200px-wide item that is half off screen gives a 100px box, a
            // width share of 0.5, which meets a 0.5 threshold.
            isVisibleByAxisPercent(layout, root.localBoundingBoxOf(layout, true), visibilityThreshold)
        }

        if (isVisible != wasPreviouslyVisible) {
            wasPreviouslyVisible = isVisible
            onVisibilityChanged(isVisible)
        }
    }
}
