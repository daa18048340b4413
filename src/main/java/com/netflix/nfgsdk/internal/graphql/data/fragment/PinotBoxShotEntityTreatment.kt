/*
 * Models a box-shot treatment as two optional branches. One pairs a type name with a required
 * MovieOrShowEntity. The other may hold a nested object that pairs a type name with a required
 * BasicImage. Reaching the image goes through set(), then set(), then getMetric(), and either of
 * the first two calls may return null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

@com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName("PinotBoxShotEntityTreatment")
data class PinotBoxShotEntityTreatment(
  private val unifiedEntity: putMetric?,
  private val contextualArtwork: getMetric?
) : Fragment.Data {
  fun CompositeMetrics(): putMetric? = unifiedEntity

  fun set(): getMetric? = contextualArtwork

  override fun toString(): String =
    "PinotBoxShotEntityTreatment(unifiedEntity=" + unifiedEntity + ", contextualArtwork=" + contextualArtwork + ")"

  data class putMetric(
    private val __typename: String,
    private val movieOrShowEntity: MovieOrShowEntity
  ) {
    fun CompositeMetrics(): String = __typename

    fun set(): MovieOrShowEntity = movieOrShowEntity

    /**
     * The toString labels here and in the other nested classes (UnifiedEntity, VerticalArtwork,
     * ContextualArtwork) differ from the Kotlin class names.
     */
    override fun toString(): String =
      "UnifiedEntity(__typename=" + __typename + ", movieOrShowEntity=" + movieOrShowEntity + ")"
  }

  data class diff(
    private val __typename: String,
    private val basicImage: BasicImage
  ) {
    fun getMetric(): BasicImage = basicImage

    fun putMetric(): String = __typename

    override fun toString(): String =
      "VerticalArtwork(__typename=" + __typename + ", basicImage=" + basicImage + ")"
  }

  data class getMetric(
    private val verticalArtwork: diff?
  ) {
    fun set(): diff? = verticalArtwork

    override fun toString(): String = "ContextualArtwork(verticalArtwork=" + verticalArtwork + ")"
  }
}
