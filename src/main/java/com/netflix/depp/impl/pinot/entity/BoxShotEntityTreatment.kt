/*
 * Draws a box-shot entity as a clickable card, but only when its box art has an image URL. The
 * card's label is the translated title, or an empty string if there is none. A click sends a Click
 * UiEvent that carries the element to the event bus sink.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.depp.api.EventBus
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.BoxShotCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTag

@Composable
internal fun BoxShotEntityTreatment(
    eventBus: EventBus,
    element: ServerElementEntityData.BoxShot,
    modifier: Modifier = Modifier,
) {
    // A null at any step of this chain leaves image null.
    val image = element.gameEntity().details()?.boxArt()?.image()
        ?.imageFields()?.url()

    if (image != null) {
        // The tag joins the reference id and the rank. For example, id 42 at rank 3 gives
        // PinotBoxShotEntityTreatment:42_r:3.
        BoxShotCard(
            textDepKey = element.gameEntity().details()?.title()?.translation()
                ?.textFields()?.text() ?: "",
            imageDepKey = image,
            onClick = {
                eventBus.eventSink().invoke(
                    UiEvent(
                        element,
                        UiEvent.Type.Click,
                    ),
                )
            },
            modifier = modifier.withTag(
                depKey = "PinotBoxShotEntityTreatment:" +
                    element.reference().id() + "_r:" + element.rank(),
            ),
        )
    }
}
