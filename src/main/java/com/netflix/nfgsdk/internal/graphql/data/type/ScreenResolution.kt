/*
 * Input value holding one Optional base field of UserInput; equals and hashCode both go through
 * that Optional, so two instances match when their bases are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ScreenResolution private constructor(
  val base: Optional<UserInput?>,
) {

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is ScreenResolution) return false
    if (base != o.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()


  /**
   * Prints the GraphQL input name rather than the Kotlin class name.
   */
  override fun toString(): String = "PinotCapabilitiesReminderHoverSoonSectionTreatmentInput(base=$base)"

  /**
   * The only reachable constructor sets base to Optional.Absent, so every instance made outside
   * the class holds the same value and compares equal.
   */
  constructor() : this(base = Optional.Absent)

}
