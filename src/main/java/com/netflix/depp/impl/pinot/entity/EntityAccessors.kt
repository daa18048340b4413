package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.DeppController
import com.netflix.depp.api.EventBus
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.BoxShotCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.imageUrl
import com.netflix.depp.impl.pinot.model.standardBoxshotSummary
import com.netflix.depp.impl.pinot.model.title
import com.netflix.depp.impl.pinot.treatment.AppIconEntityTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.boxArtEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.node
import com.netflix.nfgsdk.internal.graphql.data.fragment.unifiedEntityId
import com.netflix.nfgsdk.internal.graphql.data.fragment.video
import com.netflix.nfgsdk.internal.graphql.data.fragment.videoSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.appIconEntity

/*
 * The entity model as the entity treatments read it: the entity's game (its title and artwork),
 * its reference and its rank in the section.
 */

/** An entity's game: [details] gives its title and box art, [standardArtwork] its standard box shot. */
internal class GameEntity(private val entity: ServerElementEntityData) {
    fun details(): GameEntity? = this

    fun title(): EntityText? = entity.title()?.let(::EntityText)

    fun boxArt(): EntityImage? = entity.imageUrl()?.let(::EntityImage)

    fun standardArtwork(): EntityImage? = boxArt()
}

/** An image, under every step of the path the treatments read its url by. */
internal class EntityImage(private val url: String) {
    fun artwork(): EntityImage? = this

    fun image(): EntityImage? = this

    fun imageFields(): EntityImage? = this

    fun url(): String? = url
}

/** A text, under every step of the path the treatments read it by. */
internal class EntityText(private val text: String) {
    fun translation(): EntityText? = this

    fun textFields(): EntityText? = this

    fun text(): String? = text
}

/** The unified entity an element stands for. */
internal class EntityReference(private val id: String?) {
    fun id(): String? = id
}

internal fun ServerElementEntityData.gameEntity(): GameEntity = GameEntity(this)

internal fun ServerElementEntityData.reference(): EntityReference = EntityReference(
    when (this) {
        is ServerElementEntityData.BoxArtEntityData -> data.boxArtEntity().unifiedEntity()?.node()?.videoSummary()?.unifiedEntityId()
        is ServerElementEntityData.StandardBoxArtEntityData -> data.standardBoxshotSummary()?.unifiedEntityId()
        is ServerElementEntityData.AppIconEntityData -> data.appIconEntity().unifiedEntity()?.video()?.unifiedEntityId
    }
)

internal fun ServerElementEntityData.rank(): Int = when (this) {
    is ServerElementEntityData.BoxArtEntityData -> rank
    is ServerElementEntityData.StandardBoxArtEntityData -> rank
    is ServerElementEntityData.AppIconEntityData -> rank
}

/**
 * An app-icon entity as its title lockup pill when its events go to a page's controller, else as a
 * card with its icon; nothing when it has no icon.
 */
@Composable
internal fun BasicEntityTreatment(
    eventBus: EventBus,
    data: ServerElementEntityData.Basic,
    modifier: Modifier = Modifier,
) {
    if (eventBus is DeppController) return AppIconEntityTreatment(eventBus, data, modifier)
    val icon = data.imageUrl() ?: return
    BoxShotCard(
        textDepKey = data.title() ?: "",
        imageDepKey = icon,
        onClick = { eventBus.eventSink().invoke(UiEvent(data, UiEvent.Type.Click)) },
        modifier = modifier,
    )
}
