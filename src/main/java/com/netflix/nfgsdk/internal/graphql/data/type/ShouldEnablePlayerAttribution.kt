/*
 * Input value holding one Optional base of UserInput; equality and hashing go only through that
 * field, and toString prints the GraphQL input name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ShouldEnablePlayerAttribution private constructor(
  val base: Optional<UserInput?>,
) {

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is ShouldEnablePlayerAttribution) return false
    if (base != o.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()


  override fun toString(): String = "PinotEpisodicPodcastSectionTreatmentInput(base=$base)"

  /**
   * The only reachable constructor, so every externally built instance has base Absent.
   */
  constructor() : this(base = Optional.Absent)

}
