package com.netflix.depp.impl.pinot.treatment

import com.netflix.depp.impl.pinot.model.SectionMetadata
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityTreatment

/*
 * An app-icon entity as its lockup treatment reads it: the game's title and displayable tags
 * (the lockup and its badges), its icon (the creative's badge) and its sub-game's subtitle (the
 * secondary badge).
 */

internal fun ServerElementEntityData.Entity.fragment(): EntityFragment = data

internal fun ServerElementEntityData.Entity.section(): SectionMetadata = sectionMetadata

internal fun ServerElementEntityData.Entity.position(): Int = rank

internal fun SectionMetadata.id(): String = sectionId

internal fun EntityFragment.details(): AppIconDetails = AppIconDetails(pinotAppIconEntityTreatment)

internal class AppIconDetails(private val treatment: EntityTreatment?) {
    fun creative(): Creative? = treatment?.let(::Creative)

    fun secondaryBadge(): Label? = treatment?.unifiedEntity?.subGameInfo?.subGame?.displaySubtitle?.let(::Label)
}

internal class Creative(private val treatment: EntityTreatment) {
    fun lockup(): Lockup? = treatment.unifiedEntity?.onGame?.let(::Lockup)

    fun badge(): Icon? = treatment.contextualArtwork?.icon?.basicImage?.url?.let(::Icon)
}

internal class Lockup(private val game: EntityTreatment.OnGame) {
    fun title(): String? = game.title

    fun badges(): List<Label>? = game.tags?.filter { it.isDisplayable == true }?.mapNotNull { it.displayName?.let(::Label) }
}

internal class Icon(private val url: String) {
    fun image(): Icon = this

    fun url(): String = url
}

/** A text, under every step of the path the treatment reads it by. */
internal class Label(private val text: String) {
    fun text(): String = text

    fun content(): Label = this

    fun label(): Label = this

    fun value(): String = text
}
