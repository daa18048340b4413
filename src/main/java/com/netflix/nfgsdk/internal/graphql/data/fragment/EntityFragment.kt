package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotUIEntity` fragment data under the name the entity elements use. */
typealias EntityFragment = PinotUIEntity

/** The entity's box-shot treatment as the entity elements read it. */
fun PinotUIEntity.boxArtEntity(): EntityBoxArt = EntityBoxArt(pinotBoxShotEntityTreatment)

/** The entity's app-icon treatment as the entity elements read it. */
fun PinotUIEntity.appIconEntity(): EntityAppIcon = EntityAppIcon(pinotAppIconEntityTreatment)

class EntityBoxArt(private val treatment: BoxShotEntityTreatment?) {
  fun unifiedEntity(): PinotBoxShotEntityTreatment.putMetric? = treatment?.CompositeMetrics()

  fun boxArt(): EntityArtwork? = treatment?.set()?.set()?.getMetric()?.let(::EntityArtwork)
}

class EntityAppIcon(private val treatment: AppIconEntityTreatment?) {
  fun unifiedEntity(): EntityTreatment.UnifiedEntity? = treatment?.unifiedEntity

  fun appIcon(): EntityArtwork? = treatment?.contextualArtwork?.icon?.basicImage?.let(::EntityArtwork)
}

/** An artwork whose image summary is a [BasicImage]. */
class EntityArtwork(private val image: BasicImage) {
  fun image(): EntityArtwork = this

  fun imageSummary(): BasicImage = image
}

fun BasicImage.key(): String? = key

/** The movie-or-show entity behind a box shot. */
fun PinotBoxShotEntityTreatment.putMetric.node(): MovieOrShowEntity = set()

fun MovieOrShowEntity.videoSummary(): VideoSummaryData? = getMetric()

fun VideoSummaryData.videoId(): Int = videoId

fun VideoSummaryData.unifiedEntityId(): String = unifiedEntityId

/** The game behind an app icon. */
fun EntityTreatment.UnifiedEntity.video(): EntityTreatment.OnGame? = onGame

fun EntityTreatment.OnGame.videoId(): Int = gameId

fun EntityTreatment.OnGame.unifiedEntityId(): String = unifiedEntityId
