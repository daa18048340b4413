package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/**
 * Fragment data of `PinotMultiHeadlineSectionTreatment` as the section treatment draws it: title,
 * description, per-orientation background flags and the banner artwork.
 */
data class MultiHeadlineTreatment(
  val id: String,
  val title: String?,
  val description: String?,
  val orientations: List<OrientationStyle?>?,
  val artwork: Artwork?,
) {
  fun title(): String? = title

  fun description(): String? = description

  fun orientations(): List<OrientationStyle?>? = orientations

  data class OrientationStyle(val orientation: Orientation, val showBackground: Boolean) {
    fun orientation(): Orientation = orientation

    fun showBackground(): Boolean = showBackground
  }

  data class Artwork(val image: ImageUri?)

  data class ImageUri(val url: String?)
}
