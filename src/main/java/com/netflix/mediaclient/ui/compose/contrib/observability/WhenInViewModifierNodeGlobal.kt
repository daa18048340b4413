/*
 * Element for the global-bounds variant of whenInView. create builds a WhenInViewNodeGlobal from
 * the three values, and update writes new values into the existing node instead of replacing it.
 */
package com.netflix.mediaclient.ui.compose.contrib.observability

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class WhenInViewModifierNodeGlobal(
    val visibilityThreshold: Float,
    val isEnabled: () -> Boolean,
    val onVisibilityChanged: (Boolean) -> Unit
) : ModifierNodeElement<WhenInViewNodeGlobal>() {

    override fun create(): WhenInViewNodeGlobal {
        return WhenInViewNodeGlobal(visibilityThreshold, isEnabled, onVisibilityChanged)
    }

    override fun update(node: WhenInViewNodeGlobal) {
        node.visibilityThreshold = visibilityThreshold
        node.isEnabled = isEnabled
        // A different callback sets wasPreviouslyVisible to null, which never equals a Boolean, so
        // the node's next onGloballyPositioned reports to the new callback even if visibility is
        // unchanged.
        if (node.onVisibilityChanged != onVisibilityChanged) {
            // Reset state once onVisibilityChanged callback is updated
            node.wasPreviouslyVisible = null
        }
        node.onVisibilityChanged = onVisibilityChanged
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "whenInViewGlobal"
        properties["visibilityThreshold"] = visibilityThreshold
    }
}
