/*
 * Describes a GraphQL union whose possible members are the two object types passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ProgressiveNetworkResponse {
  companion object {
    val type: UnionType = UnionType(
            name = "NGPSSOLoginOutcome",
            PoolingByteArrayOutputStream.type,
            SsoLoginOutcomeType.type
    )
  }
}
