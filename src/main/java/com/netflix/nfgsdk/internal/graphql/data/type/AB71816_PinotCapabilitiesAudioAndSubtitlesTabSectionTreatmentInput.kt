/*
 * Holds one optional GraphQL input field, base, whose default Optional.Absent leaves the field
 * out; equality, the hash code and the text form all depend on that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput(
  public val base: Optional<UserInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput(base=$base)"
}
