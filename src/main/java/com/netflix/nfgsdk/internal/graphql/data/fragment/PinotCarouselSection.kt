package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `PinotCarouselSection`: one page of the section's entities, as a
 * `PinotEntityConnection` fragment.
 */
data class PinotCarouselSection(
  val entities: Entities?,
) : Fragment.Data {
  data class Entities(
    val __typename: String,
    val pinotEntityConnection: PinotEntityConnection,
  )
}
