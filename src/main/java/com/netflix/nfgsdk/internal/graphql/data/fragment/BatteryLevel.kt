package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/** A banner (id, headlines, orientation metadata, artwork url) as BatteryLevelAdapters reads and writes it. */
data class BatteryLevel(
  val id: String,
  val headline: String?,
  val subHeadline: String?,
  val orientationMetadata: List<OrientationMetadata?>?,
  val banner: Artwork?,
) {
  data class OrientationMetadata(val orientation: Orientation, val showGradient: Boolean)

  data class Artwork(val artwork: Url?)

  data class Url(val url: String?)
}
