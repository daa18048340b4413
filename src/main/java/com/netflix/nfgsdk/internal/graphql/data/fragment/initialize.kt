package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A box-shot treatment fragment (`unifiedEntity { __typename ...MovieOrShowEntity }
 * contextualArtwork { verticalArtwork { __typename ...BasicImage } }`) under the accessor names
 * SectionAdapters (object invalidate) uses.
 */
data class initialize(
  private val unifiedEntity: getMetric?,
  private val contextualArtwork: putMetric?,
) : Fragment.Data {
  fun diff(): getMetric? = unifiedEntity

  fun getMetric(): putMetric? = contextualArtwork

  /** unifiedEntity: its __typename and the MovieOrShowEntity fragment. */
  data class getMetric(private val __typename: String, private val fragment: MovieOrShowEntity) {
    fun putMetric(): String = __typename

    fun diff(): MovieOrShowEntity = fragment
  }

  /** contextualArtwork { verticalArtwork }. */
  data class putMetric(private val verticalArtwork: diff?) {
    fun CompositeMetrics(): diff? = verticalArtwork
  }

  /** verticalArtwork: its __typename and the BasicImage fragment. */
  data class diff(private val __typename: String, private val fragment: BasicImage) {
    fun set(): String = __typename

    fun putMetric(): BasicImage = fragment
  }
}

/** The fragment adapter objects as SectionAdapters reaches them (Java-style, through INSTANCE). */
val MovieOrShowEntityAdapters.MovieOrShowEntityAdapter.INSTANCE: MovieOrShowEntityAdapters.MovieOrShowEntityAdapter
  get() = this

val BasicImageImpl_ResponseAdapter.getMetric.INSTANCE: BasicImageImpl_ResponseAdapter.getMetric
  get() = this
