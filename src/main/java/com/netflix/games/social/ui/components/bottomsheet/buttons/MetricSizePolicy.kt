/*
 * Measures one child with the incoming constraints, writes its pixel size into the shared
 * MutableState on every measure pass, then reports that same size and places the child at the
 * origin.
 */
package com.netflix.games.social.ui.components.bottomsheet.buttons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

internal class MetricSizePolicy(
    private val state: MutableState<IntSize>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first() throws when there is no child, and any further children are neither measured nor
        // placed.
        val placeable = measurables.first().measure(constraints)

        updateMetricSize(state, IntSize(placeable.width, placeable.height))

        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
