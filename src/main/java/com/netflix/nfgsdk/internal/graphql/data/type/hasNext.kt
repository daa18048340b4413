/*
 * Holds one optional UserInput value with value-based equals, hashCode and toString, so two
 * holders are equal exactly when their wrapped Optional values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class hasNext private constructor(
  private val base: Optional<UserInput>,
) {
  /**
   * Outside the class, this is the only way to build an instance, so the getter always returns
   * Optional.Absent.
   */
  public constructor() : this(Optional.Absent)

  public fun getMetric(): Optional<UserInput> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is hasNext) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int  {
    var result = 0
    result = 31 * result + base.hashCode()
    return result
  }

  override fun toString(): String = "Ab67034_PinotCapabilitiesVerticalClipTallSectionTreatmentInput(base=$base)"
}
