/*
 * Holds an Apollo input pairing an optional SeveredForVppa base with an optional Boolean;
 * defaulting to Absent keeps a field left unset separate from null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PlatformErrorReporter(
  val base: Optional<SeveredForVppa?> = Optional.Absent,
  val canHandleInfiniteScroll: Optional<Boolean?> = Optional.Absent
) {
  // String form carries the GraphQL input name
  override fun toString(): String =
      "PinotCapabilitiesCarouselSectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
}
