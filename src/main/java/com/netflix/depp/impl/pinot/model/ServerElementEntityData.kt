/*
 * Wraps an entity fragment with the section metadata and rank it was shown at, in three variants.
 * Each variant builds its tracking info through the matching toTrackingInfo overload.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.CacheEntity
import com.netflix.depp.impl.pinot.tracking.toTrackingInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityFragment

sealed interface ServerElementEntityData : CacheEntity<EntityFragment> {

  /** The variants under the names the entity treatments and the default element renderer use. */
  typealias BoxShot = BoxArtEntityData
  typealias StandardBoxshot = StandardBoxArtEntityData
  /**
   * Basic, Entity and TileEntityData all name AppIconEntityData, so a value made under one alias
   * is the same type under the others.
   */
  typealias Basic = AppIconEntityData
  typealias Entity = AppIconEntityData
  typealias TileEntityData = AppIconEntityData
  typealias CardEntityData = BoxArtEntityData
  typealias WideCardEntityData = StandardBoxArtEntityData

  data class BoxArtEntityData(
    override val data: EntityFragment,
    val sectionMetadata: SectionMetadata,
    val rank: Int
  ) : ServerElementEntityData {
    /**
     * Computed on first read and then kept; it is null when the fragment lacks the boxart video
     * summary.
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
