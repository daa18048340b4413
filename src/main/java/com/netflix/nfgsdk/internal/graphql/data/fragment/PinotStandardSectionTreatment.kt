package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Equality and hash depend only on id, and toString prints the label
 * PinotStandardSectionTreatment.
 */
class PinotStandardSectionTreatment(
    val id: String
) : Fragment.Data {
  /** The id under the name the section adapters read it by. */
  fun putMetric(): String = id

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotStandardSectionTreatment) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "PinotStandardSectionTreatment(id=$id)"
}
