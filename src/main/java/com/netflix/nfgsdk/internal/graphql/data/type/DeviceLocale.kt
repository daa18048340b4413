/*
 * Input wrapper around an optional getErrorReporter, with equality, hashing and printing all based
 * on that one field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DeviceLocale(
  val errorReporter: Optional<getErrorReporter> = Optional.Absent,
) {
  /**
   * Because of the defaults, DeviceLocale() equals any other DeviceLocale(), since both hold the
   * same Absent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceLocale) return false

    if (errorReporter != other.errorReporter) return false

    return true
  }

  override fun hashCode(): Int {
    var result = errorReporter.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput(base=$errorReporter)"
  }
}
