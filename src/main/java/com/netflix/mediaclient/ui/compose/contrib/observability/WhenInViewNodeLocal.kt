/*
 * A modifier node that reports whether its layout is visible, judged against its parent after each
 * placement. onPlaced compares the result with the last report in wasPreviouslyVisible and calls
 * onVisibilityChanged only on a change. onDetach reports false when the last report was true.
 * While isEnabled returns false, placements are neither measured nor reported.
 */
package com.netflix.mediaclient.ui.compose.contrib.observability

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode

/**
 * Like [WhenInViewNodeGlobal], but the layout's share is taken against its parent only, after each
 * placement, so clipping by further ancestors is not counted.
 */
internal class WhenInViewNodeLocal(
    var visibilityThreshold: Float,
    var isEnabled: () -> Boolean,
    var onVisibilityChanged: (Boolean) -> Unit
) : Modifier.Node(), LayoutAwareModifierNode {

    /**
     * Null means nothing has been reported yet, so the first enabled placement always reports,
     * visible or not.
     */
    var wasPreviouslyVisible: Boolean? by mutableStateOf(null)

    override fun onDetach() {
        super.onDetach()
        // Only a true state is cleared; a false one stays, so a layout that is still hidden after
        // reattaching is not reported again.
        val wasVisible = wasPreviouslyVisible == true
        if (wasVisible) {
            wasPreviouslyVisible = null
        }
        if (isEnabled() && wasVisible) {
            onVisibilityChanged(false)
        }
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        if (!isEnabled()) {
            return
        }

        val parent = coordinates.parentLayoutCoordinates
        val isVisible = if (!coordinates.isAttached || parent == null) {
            false
        } else {
            // localBoundingBoxOf with clipBounds true gives only the part of the layout inside the
            // parent's bounds.
            isVisibleByAxisPercent(coordinates, parent.localBoundingBoxOf(coordinates, true), visibilityThreshold)
        }

        if (isVisible != wasPreviouslyVisible) {
            wasPreviouslyVisible = isVisible
            onVisibilityChanged(isVisible)
        }
    }
}
