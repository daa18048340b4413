/*
 * Draws a standard box-shot entity as a clickable card. The image comes from the entity's standard
 * artwork, not from the box art in its details. If there is no URL, nothing is drawn. Otherwise
 * the translated title, or an empty string, labels the card, and a click posts a Click UiEvent for
 * the element.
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
internal fun StandardBoxshotEntityTreatment(
    eventBus: EventBus,
    element: ServerElementEntityData.StandardBoxshot,
    modifier: Modifier = Modifier,
) {
    // This is null if the artwork, the image or its fields are missing.
    val boxshot = element.gameEntity().standardArtwork()?.artwork()?.image()?.imageFields()
    val image = boxshot?.url()

    if (image != null) {
        // The tag uses the reference id and the rank. For example, id 7 at rank 0 gives
        // PinotStandardBoxshotEntityTreatment:7_r:0.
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
                depKey = "PinotStandardBoxshotEntityTreatment:" +
                    element.reference().id() + "_r:" + element.rank(),
            ),
        )
    }
}
