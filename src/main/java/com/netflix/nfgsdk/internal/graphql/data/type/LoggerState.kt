/*
 * Wraps one optional getErrorReporter value that CompositeMetrics() returns. Because equals and
 * hashCode look only at that field, two instances built through the public no-argument constructor
 * both hold Optional.Absent, so they compare equal and share a hash code.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LoggerState private constructor(
  private val errorReporter: Optional<getErrorReporter> = Optional.Absent
) {
  constructor() : this(Optional.Absent)
  
  fun CompositeMetrics(): Optional<getErrorReporter> = errorReporter
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoggerState) {
      return false
    }
    if (errorReporter != other.errorReporter) {
      return false
    }
    return true
  }
  
  override fun hashCode(): Int {
    return errorReporter.hashCode()
  }
  
  override fun toString(): String {
    return "PinotCapabilitiesAddToListButtonInput(base=$errorReporter)"
  }
}
