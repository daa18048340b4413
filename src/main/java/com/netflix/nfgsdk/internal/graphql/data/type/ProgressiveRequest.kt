package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent omits androidParams; Present(null) sends it as an explicit null.
 */
data class ProgressiveRequest(
  val androidParams: Optional<AndroidParamsInput?> = Optional.Absent
) {
  /** The input as ProgressiveFetcher builds it: its android params under the name filter. */
  constructor(filter: Optional<RequestFilter>, @Suppress("UNUSED_PARAMETER") byFilter: Unit = Unit) : this(androidParams = filter)

  // Reports the schema name of this input type.
  override fun toString(): String = "NGPSdkConfigParams(androidParams=$androidParams)"
}
