package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent omits androidParams; Present(null) sends it as an explicit null.
 */
data class ProgressiveRequest(
  val androidParams: Optional<AndroidParamsInput> = Optional.Absent
) {
  // Reports the schema name of this input type.
  override fun toString(): String = "NGPSdkConfigParams(androidParams=$androidParams)"
}
