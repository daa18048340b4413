/*
 * Holds a multi-headline section fragment with an id, an optional headline and subheadline,
 * per-orientation gradient settings and an optional banner whose artwork may carry a URL; every
 * top-level field besides id is nullable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesEnd

data class PinotMultiHeadlineSectionTreatment(
  val id: String,
  val headline: String?,
  val subHeadline: String?,
  val orientationMetadata: List<OrientationMetadatum>?,
  val banner: Banner?
) : Fragment.Data {
  data class OrientationMetadatum(
    val orientation: FetchPlayerAutoGenHandlesEnd,
    val showGradient: Boolean
  )
  data class Banner(
    val artwork: Artwork?
  )
  data class Artwork(
    val url: String?
  )
}
