package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.CacheEntity
import com.netflix.depp.impl.pinot.tracking.toTrackingInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityFragment

sealed interface ServerElementEntityData : CacheEntity<EntityFragment> {

  /** The variants under the names the entity treatments and the default element renderer use. */
  typealias BoxShot = BoxArtEntityData
  typealias StandardBoxshot = StandardBoxArtEntityData
  typealias Basic = AppIconEntityData
  typealias Entity = AppIconEntityData
  typealias TileEntityData = AppIconEntityData
  typealias CardEntityData = BoxArtEntityData
  typealias WideCardEntityData = StandardBoxArtEntityData

  /** Builders of each variant from its entity, section and rank, under the names the entity builder calls. */
  companion object {
    fun getMetric(data: EntityFragment, metadata: SectionMetadata, rank: Int): ServerElementEntityData = BoxArtEntityData(data, metadata, rank)
    fun CompositeMetrics(data: EntityFragment, metadata: SectionMetadata, rank: Int): ServerElementEntityData = StandardBoxArtEntityData(data, metadata, rank)
    fun diff(data: EntityFragment, metadata: SectionMetadata, rank: Int): ServerElementEntityData = AppIconEntityData(data, metadata, rank)
  }

  data class BoxArtEntityData(
    override val data: EntityFragment,
    val sectionMetadata: SectionMetadata,
    val rank: Int
  ) : ServerElementEntityData {
    /**
     * Computed on first access and then cached. It is null when the fragment lacks the entity
     * path. Each class calls the toTrackingInfo overload for its own type.
     */
    val trackingInfo by lazy { toTrackingInfo(this) }
  }

  data class StandardBoxArtEntityData(
    override val data: EntityFragment,
    val sectionMetadata: SectionMetadata,
    val rank: Int
  ) : ServerElementEntityData {
    val trackingInfo by lazy { toTrackingInfo(this) }
  }

  data class AppIconEntityData(
    override val data: EntityFragment,
    val sectionMetadata: SectionMetadata,
    val rank: Int
  ) : ServerElementEntityData {
    val trackingInfo by lazy { toTrackingInfo(this) }
  }
}
