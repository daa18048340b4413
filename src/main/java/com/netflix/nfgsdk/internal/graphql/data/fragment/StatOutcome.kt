/*
 * Carries the reply to submitting a stat value: __typename plus one nullable slot per result kind.
 * A success holds the definition name, the submitted value and the aggregate, and an unknown or
 * archived definition error holds only its type name. Equality, hashing and text are spelled out
 * over all four fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Result of submitting a stat value; at most one of the typed results is set.
 */
data class StatOutcome(
  val __typename: String,
  val onNGPStat_SubmitStatValueAsIntSuccess: OnNGPStat_SubmitStatValueAsIntSuccess?,
  val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
  val onNGPStat_ArchivedStatDefinitionError: OnNGPStat_ArchivedStatDefinitionError?,
) : Fragment.Data {
  override fun toString(): String =
      "StatOutcome(__typename=$__typename, onNGPStat_SubmitStatValueAsIntSuccess=${onNGPStat_SubmitStatValueAsIntSuccess}, onNGPStat_UnknownStatDefinitionError=${onNGPStat_UnknownStatDefinitionError}, onNGPStat_ArchivedStatDefinitionError=${onNGPStat_ArchivedStatDefinitionError})"

  /**
   * Equal only when __typename and all three result slots match, a null slot matching only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatOutcome) return false
    if (__typename != other.__typename) return false
    if (onNGPStat_SubmitStatValueAsIntSuccess !=
        other.onNGPStat_SubmitStatValueAsIntSuccess) return false
    if (onNGPStat_UnknownStatDefinitionError !=
        other.onNGPStat_UnknownStatDefinitionError) return false
    if (onNGPStat_ArchivedStatDefinitionError !=
        other.onNGPStat_ArchivedStatDefinitionError) return false

    return true
  }

  /**
   * Folds the fields as result*31 plus the next hash, a null slot adding 0: with only the success
   * set, the hash is 29791*h(__typename)+961*h(success).
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onNGPStat_SubmitStatValueAsIntSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_UnknownStatDefinitionError?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_ArchivedStatDefinitionError?.hashCode() ?: 0)
    return result
  }

  data class OnNGPStat_SubmitStatValueAsIntSuccess(
    val statDefinitionName: String,
    val statValue: Int,
    val aggregatedStatValue: Int,
  )

  data class OnNGPStat_UnknownStatDefinitionError(
    val __typename: String,
  )

  data class OnNGPStat_ArchivedStatDefinitionError(
    val __typename: String,
  )
}
