/*
 * Holds a fragment summarizing a video: its GraphQL typename, numeric video id, unified entity id
 * and optional title, with value equality and hashing over all four.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class VideoSummaryData(
  val __typename: String,
  val videoId: Int,
  val unifiedEntityId: String,
  val title: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoSummaryData) return false
    if (this.__typename != other.__typename) return false
    if (this.videoId != other.videoId) return false
    if (this.unifiedEntityId != other.unifiedEntityId) return false
    if (this.title != other.title) return false

    return true
  }

  /**
   * Only title may be null, and then it contributes 0; the other three always hash their value.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + videoId.hashCode()
    result = 31 * result + unifiedEntityId.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return """VideoSummaryData(__typename=$__typename, videoId=$videoId, unifiedEntityId=$unifiedEntityId, title=$title)"""
  }
}
