/*
 * Wraps an optional getErrorReporter value; equals, hashCode and toString each read only that
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Device(
  val errorReporter: Optional<getErrorReporter> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Device) return false

    if (errorReporter != other.errorReporter) return false

    return true
  }

  /**
   * The hash equals the field's own hash, which stays consistent with equals comparing only that
   * field.
   */
  override fun hashCode(): Int {
    var result = errorReporter.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesPrePostPlayDefaultButtonInput(base=$errorReporter)"
  }
}
