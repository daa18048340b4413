/*
 * Carries the response data for a standard boxshot entity treatment: an optional unified entity,
 * identified by typename and wrapping a movie-or-show content item, and optional contextual
 * artwork. That artwork's vertical artwork holds a typename and a required basic image. Each class
 * compares and hashes by all of its properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

@com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName("PinotStandardBoxshotEntityTreatment")
class PinotStandardBoxshotEntityTreatment(
  public val unifiedEntity: UnifiedEntity?,
  public val contextualArtwork: ContextualArtwork?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotStandardBoxshotEntityTreatment) return false

    if (unifiedEntity != other.unifiedEntity) return false
    if (contextualArtwork != other.contextualArtwork) return false

    return true
  }

  // The nullable hashCode extension gives 0 for a null property, so a treatment with both parts
  // null hashes to 0 and equals any other such treatment.
  override fun hashCode(): Int {
    var __result = unifiedEntity.hashCode()
    __result = 31 * __result + contextualArtwork.hashCode()
    return __result
  }

  override fun toString(): String =
      "PinotStandardBoxshotEntityTreatment(unifiedEntity=$unifiedEntity, " +
      "contextualArtwork=$contextualArtwork)"

  public class ContextualArtwork(
    public val verticalArtwork: VerticalArtwork?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContextualArtwork) return false

      if (verticalArtwork != other.verticalArtwork) return false

      return true
    }

    /**
     * The hash is that of verticalArtwork alone, or 0 when it is null, which matches equals, since
     * equals also looks only at that property.
     */
    override fun hashCode(): Int = verticalArtwork.hashCode()

    override fun toString(): String = "ContextualArtwork(verticalArtwork=$verticalArtwork)"
  }

  public class VerticalArtwork(
    public val typename: String,
    public val basicImage: BasicImage,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerticalArtwork) return false

      if (typename != other.typename) return false
      if (basicImage != other.basicImage) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = typename.hashCode()
      __result = 31 * __result + basicImage.hashCode()
      return __result
    }

    override fun toString(): String = "VerticalArtwork(__typename=$typename, basicImage=$basicImage)"
  }

  // Unlike the outer properties, movieOrShowEntity here is not nullable, so an entity always
  // carries a content item.
  class UnifiedEntity(
    public val typename: String,
    public val movieOrShowEntity: ContentItem,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnifiedEntity) return false

      if (typename != other.typename) return false
      if (movieOrShowEntity != other.movieOrShowEntity) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = typename.hashCode()
      __result = 31 * __result + movieOrShowEntity.hashCode()
      return __result
    }

    override fun toString(): String =
        "UnifiedEntity(__typename=$typename, movieOrShowEntity=$movieOrShowEntity)"
  }
}
