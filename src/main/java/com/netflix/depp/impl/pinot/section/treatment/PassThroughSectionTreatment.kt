/*
 * This section treatment draws nothing of its own and only calls renderClosestPeer. Its pixi,
 * eventBus, data and modifier parameters go unused.
 */
package com.netflix.depp.impl.pinot.section.treatment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.depp.api.EventBus
import com.netflix.depp.api.Pixi
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

@Composable
internal fun PassThroughSectionTreatment(
    pixi: Pixi,
    eventBus: EventBus,
    data: ServerElementSectionData,
    renderClosestPeer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    renderClosestPeer()
}
