/*
 * Wraps one optional input value that other classes can only leave Absent, because the no-argument
 * constructor is the only public way to build it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Utilities private constructor(
  val errorReporter: Optional<ErrorReporter>
) {
  /**
   * Passes Absent to the private constructor, so every instance made this way holds no value and
   * all of them compare equal.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Utilities) return false
    if (errorReporter != other.errorReporter) return false
    return true
  }

  override fun hashCode(): Int = errorReporter.hashCode()

  override fun toString(): String =
      "AB74220_PinotCapabilitiesHawkinsIconButtonInput(base=$errorReporter)"
}
