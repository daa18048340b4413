/*
 * Shows a server entity as a title lockup pill and turns taps into click events for the
 * controller. It reads the creative from the entity's fragment details and composes nothing when
 * the creative is missing. Title, badges and a secondary label are pulled from optional fields,
 * and the pill is tagged with a test id built from the section and the entity's position.
 */
package com.netflix.depp.impl.pinot.treatment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.DeppController
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.TitleLockupPill
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestId

/**
 * Shows the entity as a title lockup pill; shows nothing when the entity has no creative.
 */
@Composable
internal fun AppIconEntityTreatment(
    depp: DeppController,
    entity: ServerElementEntityData.Entity,
    modifier: Modifier = Modifier
) {
    val cache = entity.fragment()
    val creative = cache.details()?.creative() ?: return
    // For example, section id "abc" at position 3 gives "PinotAppIconEntityTreatment_s:abc_r:3".
    val testModifier = modifier.withTestId("PinotAppIconEntityTreatment_s:${entity.section().id()}_r:${entity.position()}")
    val lockup = creative.lockup()
    // A missing lockup or title becomes an empty string, so the pill still renders.
    val title = lockup?.title().orEmpty()
    val badge = creative.badge()?.image()?.url()
    // Only the first lockup badge's text is used; with no badges this is null.
    val titleBadge = creative.lockup()?.badges()?.firstOrNull()?.text()
    val badgeTwo = cache.details().secondaryBadge()?.content()?.label()?.value()
    TitleLockupPill(
        title,
        badge,
        badgeTwo,
        titleBadge,
        { sendClick(depp, entity) },
        testModifier,
    )
}

/**
 * Wraps the entity in a Click UiEvent and passes it to the controller's event handler, once per
 * tap.
 */
private fun sendClick(
    depp: DeppController,
    entity: ServerElementEntityData.Entity
) {
    depp.eventHandler()
        .invoke(UiEvent(entity, UiEvent.Type.Click))
}
