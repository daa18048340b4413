/*
 * Carries ten optional per-button fields of a GraphQL input object, and each defaults to
 * Optional.Absent so only the chosen buttons need values. Equality, hashing and printing all walk
 * the same ten fields in declaration order. A field added to the constructor must be added to all
 * three methods, or the methods that miss it will ignore it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesByButtonInput(
  val pinotPlayback: Optional<TimingEvent> = Optional.Absent,
  val pinotAddToList: Optional<LoggerState> = Optional.Absent,
  val pinotTextWithChevron: Optional<DataPerformanceTraceReported> = Optional.Absent,
  val pinotPrePostPlayCountdown: Optional<Esn> = Optional.Absent,
  val pinotPrePostPlayCountdownWithProgressBar: Optional<DeviceLocale> = Optional.Absent,
  val pinotPrePostPlayDefault: Optional<Device> = Optional.Absent,
  val pinotHawkins: Optional<PushCredentialsRequestedStatus> = Optional.Absent,
  val pinotCountdownHawkins: Optional<PinotCountdownHawkinsInput> = Optional.Absent,
  val ab74220_pinotHawkinsIcon: Optional<Utilities> = Optional.Absent,
  val ab67034_pinotArtwork: Optional<PinotArtworkInput> = Optional.Absent
) {
  /**
   * Compares field by field and returns false at the first mismatch; an Absent field equals only
   * another Absent, while Present values compare by their wrapped value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesByButtonInput) return false
    if (pinotPlayback != other.pinotPlayback) return false
    if (pinotAddToList != other.pinotAddToList) return false
    if (pinotTextWithChevron != other.pinotTextWithChevron) return false
    if (pinotPrePostPlayCountdown != other.pinotPrePostPlayCountdown) return false
    if (pinotPrePostPlayCountdownWithProgressBar != other.pinotPrePostPlayCountdownWithProgressBar) return false
    if (pinotPrePostPlayDefault != other.pinotPrePostPlayDefault) return false
    if (pinotHawkins != other.pinotHawkins) return false
    if (pinotCountdownHawkins != other.pinotCountdownHawkins) return false
    if (ab74220_pinotHawkinsIcon != other.ab74220_pinotHawkinsIcon) return false
    if (ab67034_pinotArtwork != other.ab67034_pinotArtwork) return false
    return true
  }

  /**
   * Builds the hash with the usual 31-multiplier fold over all ten fields in declaration order.
   * With field hashes h1 to h10, the result is 31^9*h1 + 31^8*h2 + ... + h10, wrapping on Int
   * overflow, so reordering the fields changes the hash.
   */
  override fun hashCode(): Int {
    var result = pinotPlayback.hashCode()
    result = 31 * result + pinotAddToList.hashCode()
    result = 31 * result + pinotTextWithChevron.hashCode()
    result = 31 * result + pinotPrePostPlayCountdown.hashCode()
    result = 31 * result + pinotPrePostPlayCountdownWithProgressBar.hashCode()
    result = 31 * result + pinotPrePostPlayDefault.hashCode()
    result = 31 * result + pinotHawkins.hashCode()
    result = 31 * result + pinotCountdownHawkins.hashCode()
    result = 31 * result + ab74220_pinotHawkinsIcon.hashCode()
    result = 31 * result + ab67034_pinotArtwork.hashCode()
    return result
  }

  /**
   * Prints every field by name, including the Absent ones, so the output shows which buttons were
   * left unset.
   */
  override fun toString(): String =
      "PinotCapabilitiesByButtonInput(pinotPlayback=$pinotPlayback, pinotAddToList=$pinotAddToList, pinotTextWithChevron=$pinotTextWithChevron, pinotPrePostPlayCountdown=$pinotPrePostPlayCountdown, pinotPrePostPlayCountdownWithProgressBar=$pinotPrePostPlayCountdownWithProgressBar, pinotPrePostPlayDefault=$pinotPrePostPlayDefault, pinotHawkins=$pinotHawkins, pinotCountdownHawkins=$pinotCountdownHawkins, ab74220_pinotHawkinsIcon=$ab74220_pinotHawkinsIcon, ab67034_pinotArtwork=$ab67034_pinotArtwork)"
}
