/*
 * Element for the local-bounds variant that whenInView picks when globalBounds is false. create
 * builds a WhenInViewNodeLocal from the three values, and update writes new values into the
 * existing node.
 */
package com.netflix.mediaclient.ui.compose.contrib.observability

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class WhenInViewModifierNodeLocal(
    val visibilityThreshold: Float,
    val isEnabled: () -> Boolean,
    val onVisibilityChanged: (Boolean) -> Unit
) : ModifierNodeElement<WhenInViewNodeLocal>() {

    override fun create(): WhenInViewNodeLocal {
        return WhenInViewNodeLocal(visibilityThreshold, isEnabled, onVisibilityChanged)
    }

    override fun update(node: WhenInViewNodeLocal) {
        node.visibilityThreshold = visibilityThreshold
        node.isEnabled = isEnabled
        // A different callback clears wasPreviouslyVisible before the new callback is stored, so
        // the state recorded for the old listener does not carry over to the new one.
        if (node.onVisibilityChanged != onVisibilityChanged) {
            // Reset state once onVisibilityChanged callback is updated
            node.wasPreviouslyVisible = null
        }
        node.onVisibilityChanged = onVisibilityChanged
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "whenInViewLocal"
        properties["visibilityThreshold"] = visibilityThreshold
    }
}
