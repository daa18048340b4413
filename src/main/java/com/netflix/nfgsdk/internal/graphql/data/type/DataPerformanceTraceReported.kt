/*
 * Input wrapper holding an optional getErrorReporter value, compared and hashed by that field
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DataPerformanceTraceReported(
  val errorReporter: Optional<getErrorReporter> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    // The identity check returns early, before the type and field comparisons run.
    if (this === other) return true
    if (other !is DataPerformanceTraceReported) return false

    if (errorReporter != other.errorReporter) return false

    return true
  }

  override fun hashCode(): Int {
    var result = errorReporter.hashCode()
    return result
  }

  override fun toString(): String {
    // Output shows the schema input name, with the field labelled base.
    return "PinotCapabilitiesTextWithChevronButtonInput(base=$errorReporter)"
  }
}
