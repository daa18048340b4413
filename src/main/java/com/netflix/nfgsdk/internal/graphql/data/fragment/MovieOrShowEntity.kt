/*
 * Carries a fragment's GraphQL type name and an optional video summary: diff() returns the type
 * name, getMetric() returns the summary, and toString prints both.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class MovieOrShowEntity(
  private val __typename: String,
  private val videoSummaryData: VideoSummaryData?
) : Fragment.Data {
  fun diff(): String = __typename

  fun getMetric(): VideoSummaryData? = videoSummaryData

  override fun toString(): String =
    "MovieOrShowEntity(__typename=" + __typename + ", videoSummaryData=" + videoSummaryData + ")"
}
