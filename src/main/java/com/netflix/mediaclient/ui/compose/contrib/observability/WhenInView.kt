package com.netflix.mediaclient.ui.compose.contrib.observability

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Executes the [onVisibilityChanged] callback when visibility state of underlying [Modifier]
 * matches [visibilityThreshold] value.
 * If underlying [layout] is not attached, callback will be called with false.
 *
 * @param isEnabled If false, visibility changes are not reported.
 * @param visibilityThreshold Dictates percentage of underlying [Modifier] visible in viewport.
 * @param globalBounds If [true] percentage of underlying [Modifier] visible
 * on screen is taken into account.
 * If [false] percentage visible within its current parent bounds is considered
 *
 * Note: If [globalBounds] is [false] system cannot detect if underlying [layout] may not be visible due to its parents, ie:
 * ```
 *  if: newChild is in parent1, parent1 is in parent2, and parent 2 is not visible, this will return true because visibility relies on parent bounds
 *  parent1(
 *      parent2 (if not visible) {
 *          newChild (100% visible this will return true)
 *      }
 *  )
 * ```
 * @param onVisibilityChanged Callback invoked always when visibility changes (Global bounds are taken into account)
 */
fun Modifier.whenInView(
    visibilityThreshold: Float = 0.5f,
    globalBounds: Boolean = true,
    isEnabled: () -> Boolean = { true },
    onVisibilityChanged: (Boolean) -> Unit
): Modifier = this.then(
    if (globalBounds) {
        // Bounds are taken against the root and clipped by every ancestor, so a layout scrolled or
        // clipped off screen counts as hidden.
        WhenInViewModifierNodeGlobal(visibilityThreshold, isEnabled, onVisibilityChanged)
    } else {
        WhenInViewModifierNodeLocal(visibilityThreshold, isEnabled, onVisibilityChanged)
    },
)

// Both the visible width and the visible height share of the layout must reach the threshold
internal fun isVisibleByAxisPercent(
    coordinates: LayoutCoordinates,
    bounds: Rect,
    threshold: Float
): Boolean {
    // bounds is the clipped box, so 300 px shown of a 600 px wide layout gives 0.5. A zero-sized
    // layout gives 0/0 = NaN, which fails every comparison.
    val shownWidth = (bounds.right - bounds.left) / coordinates.size.width
    val shownHeight = (bounds.bottom - bounds.top) / coordinates.size.height
    // Each axis must pass on its own: 0.6 width with 0.4 height fails a 0.5 threshold.
    return shownWidth >= threshold && shownHeight >= threshold
}
