/*
 * Holds the input arguments for requesting artwork. Each argument is wrapped in Apollo's Optional,
 * so a field left at its default Absent is omitted rather than sent. Equality, hashing and
 * toString are written out by hand over all five fields. Two params objects are therefore equal
 * only when every field matches, compared in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ArtworkParams(
  val artworkType: Optional<CacheDispatcher> = Optional.Absent,
  val format: Optional<remove> = Optional.Absent,
  val formats: Optional<List<remove>> = Optional.Absent,
  val dimension: Optional<get> = Optional.Absent,
  val features: Optional<getResourceLocationType> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArtworkParams) return false
    if (artworkType != other.artworkType) return false
    if (format != other.format) return false
    if (formats != other.formats) return false
    if (dimension != other.dimension) return false
    if (features != other.features) return false
    return true
  }

  /**
   * Folds each field's hash with the usual multiplier of 31, in declaration order. Two instances
   * whose fields are all Absent are equal and get the same hash.
   */
  override fun hashCode(): Int {
    var result = artworkType.hashCode()
    result = 31 * result + format.hashCode()
    result = 31 * result + formats.hashCode()
    result = 31 * result + dimension.hashCode()
    result = 31 * result + features.hashCode()
    return result
  }

  override fun toString(): String =
      "ArtworkParams(" +
      "artworkType=$artworkType, " +
      "format=$format, " +
      "formats=$formats, " +
      "dimension=$dimension, " +
      "features=$features" +
      ")"
}
