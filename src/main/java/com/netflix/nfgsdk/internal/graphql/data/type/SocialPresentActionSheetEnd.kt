/*
 * Wraps one optional UserInput metric for a GraphQL input object; the default Optional.Absent
 * means the field is left out rather than sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SocialPresentActionSheetEnd(
  val metric: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialPresentActionSheetEnd) return false
    if (metric != other.metric) return false

    return true
  }

  /**
   * The hash comes from metric alone, which matches equals comparing only that field.
   */
  override fun hashCode(): Int {
    return metric.hashCode()
  }

  override fun toString(): String {
    return "PinotMessagingCapabilitiesHeaderSectionTreatmentInput(base=$metric)"
  }
}
