/*
 * Sends a server entity element to the composable for its variant: box shot, standard box shot or
 * basic.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.depp.api.ElementTreatment
import com.netflix.depp.api.EventBus
import com.netflix.depp.api.Pixi
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

/**
 * Each variant gets the same event bus and modifier without changes.
 */
internal class EntityTreatment : ElementTreatment<ServerElementEntityData> {
    /**
     * pixi is accepted here but is not passed to any variant composable.
     */
    @Composable
    override fun Render(
        pixi: Pixi,
        eventBus: EventBus,
        element: ServerElementEntityData,
        modifier: Modifier,
    ) {
        // The element is smart-cast in each branch, so every callee gets its own subtype. Basic
        // takes the element under the parameter name data, while the other two call it element.
        when (element) {
            is ServerElementEntityData.BoxShot -> BoxShotEntityTreatment(
                eventBus = eventBus,
                element = element,
                modifier = modifier,
            )

            is ServerElementEntityData.StandardBoxshot -> StandardBoxshotEntityTreatment(
                eventBus = eventBus,
                element = element,
                modifier = modifier,
            )

            is ServerElementEntityData.Basic -> BasicEntityTreatment(
                eventBus = eventBus,
                data = element,
                modifier = modifier,
            )
        }
    }
}
