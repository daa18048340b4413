/*
 * Builds tracking info for each of the three entity variants by walking the fragment down to the
 * video summary or video node. It returns null if any step along that path is missing. The video
 * and entity ids come from that node. The request id, row and track id come from the section
 * metadata, and the rank comes from the wrapper.
 */
package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.AppIconEntityData
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.BoxArtEntityData
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.StandardBoxArtEntityData
import com.netflix.nfgsdk.internal.graphql.data.fragment.appIconEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.boxArtEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.key
import com.netflix.nfgsdk.internal.graphql.data.fragment.node
import com.netflix.nfgsdk.internal.graphql.data.fragment.unifiedEntityId
import com.netflix.nfgsdk.internal.graphql.data.fragment.video
import com.netflix.nfgsdk.internal.graphql.data.fragment.videoId
import com.netflix.nfgsdk.internal.graphql.data.fragment.videoSummary

internal fun toTrackingInfo(entity: BoxArtEntityData): TrackingInfo? =
  entity.data
    .boxArtEntity()
    ?.unifiedEntity()
    ?.node()
    ?.videoSummary()
    ?.let { boxart ->
      val videoId = boxart.videoId()
      val unifiedEntityId = boxart.unifiedEntityId()
      // A missing request id is replaced by a default rather than dropping the tracking info.
      val requestId = entity.sectionMetadata.requestId() ?: ""
      val rank = entity.rank
      val row = entity.sectionMetadata.row()
      val trackId = entity.sectionMetadata.trackId()
      // The image key is looked up separately from the top of the fragment, so a missing image
      // only leaves imageKey out of the JSON and does not make the result null.
      val imageKey = entity.data.boxArtEntity().boxArt()?.image()?.imageSummary()?.key()
      EntityTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
    }

/**
 * Same steps as the BoxArtEntityData overload; both variants read the boxArtEntity fragment path.
 */
internal fun toTrackingInfo(entity: StandardBoxArtEntityData): TrackingInfo? =
  entity.data
    .boxArtEntity()
    ?.unifiedEntity()
    ?.node()
    ?.videoSummary()
    ?.let { boxart ->
      val videoId = boxart.videoId()
      val unifiedEntityId = boxart.unifiedEntityId()
      val requestId = entity.sectionMetadata.requestId() ?: ""
      val rank = entity.rank
      val row = entity.sectionMetadata.row()
      val trackId = entity.sectionMetadata.trackId()
      val imageKey = entity.data.boxArtEntity().boxArt()?.image()?.imageSummary()?.key()
      EntityTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
    }

/**
 * App icons reach the video through unifiedEntity().video() with no node step, and take the image
 * key from appIcon instead of boxArt.
 */
internal fun toTrackingInfo(entity: AppIconEntityData): TrackingInfo? =
  entity.data
    .appIconEntity()
    ?.unifiedEntity()
    ?.video()
    ?.let { appIcon ->
      val videoId = appIcon.videoId()
      val unifiedEntityId = appIcon.unifiedEntityId()
      val requestId = entity.sectionMetadata.requestId() ?: ""
      val rank = entity.rank
      val row = entity.sectionMetadata.row()
      val trackId = entity.sectionMetadata.trackId()
      val imageKey =
        entity.data
          .appIconEntity()
          .appIcon()
          ?.image()
          ?.imageSummary()
          ?.key()
      EntityTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
    }
